/*
 * Builds the settings screen in Compose. SettingsScreen resolves a SettingsViewModel from the
 * current ViewModelStoreOwner when none is supplied, starts runEffect, and then calls
 * SettingsContent. SettingsContent nests a full-size box, a centered column with a "Settings"
 * title, and a 90%-width list. The list holds a banner card built from the view model's title and
 * message, a vibration switch bound to the hapticEnabled flow, and Feedback, About and Share cards
 * whose contents come from SettingsSectionContent. Every composable here builds a dirty mask from
 * $changed, skips when all tracked arguments report unchanged, and registers a restart block that
 * calls it again with the same arguments.
 */
package app.settings;

import actions.SettingsNavigationAction;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.play_billing.j1_2;
import com.google.android.gms.internal.play_billing.n0_2;

import composehelpers.ComposeNodeHelper;
import composehelpers.StateHelpers;

import composeui.Alignment;
import composeui.HorizontalAlignment;
import composeui.Modifier;
import composeui.ModifierCompanion;
import composeui.ModifierKt;
import composeui.VerticalAlignment;

import creation.CreationExtras;

import extras.ExtrasDefaults;

import factory.ViewModelFactory;

import functions.Action;
import functions.BooleanCallback;
import functions.Completion;

import graphics.ColorValues;

import intrinsics.Intrinsics;

import ir.kaaveh.sdpcompose.SdpHelperKt;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.LayoutLambda;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import layout.SpacerKt;
import layout.VerticalArrangement;

import material.CardColors;
import material.CardElevation;
import material.Cards;

import measure.ContentScale;
import measure.MeasurePolicy;

import navigation.NavController;

import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeSetter;
import node.ComposeUiNodeSetters;

import app.ui.LifecycleOwnerResolver;

import premium.PurchaseManager;

import restart.IndexedRestartAction;

import rows.RowRestartAction;

import runtime.Applier;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.RecomposeScope;
import runtime.State;

import shape.ShapeProvider;
import shape.ShapeValue;

import text.FontWeight;

import theme.ColorPalette;

import toggles.ToggleLambda;

import ui.ConnectionStatusLambda;

import viewmodelcompose.ViewModelExtrasKt;

import widgets.TextPairRestartAction;
import widgets.WidgetLambda;
import widgets.Widgets;

import wrappers.ActionLambda;

/* SettingsScreenKt - composables related to the settings screen */
public abstract class SettingsScreenKt {
    public static final int stable = 0;
    public static final int lambdaStable = 0;
    public static final ComposableLambda settingsLambda;

    static {
        WidgetLambda content = new WidgetLambda(5);
        settingsLambda = new ComposableLambda(1757123744, content, false);
    }

    /**
     * Bits 1–3 of $changed describe viewModel and bits 4–6 describe navController. In each slot, 2
     * means unchanged, 4 means changed and 6 means static; 16, 32 and 48 play the same roles for
     * the second slot.
     */
    public static final void SettingsContent(int $changed, Composer $composer, NavController navController, SettingsViewModel viewModel) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1009723995);
        int $dirty;
        // A zero slot means the caller did not know, so the instance is compared here.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Mask 19 keeps bit 0 plus the low bit of both slots. For example, $changed = 0 with both
        // instances unchanged gives 2 | 16 = 18, so the whole body is skipped when the composer
        // allows it.
        if (((($changed & 48) == 0 ? $dirty | ($composer2.changedInstance(navController) ? 32 : 16) : $dirty) & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The Context handed to each SettingsSectionContent card comes from this composition
            // local, not from a parameter.
            Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.b);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Full-size root box with the gradient background
            Modifier rootModifier = n0_2.H(ModifierKt.composed(j1_2.C(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), ColorPalette.backgroundTop, ColorPalette.backgroundBottom),
                    new LayoutLambda(3)), n0_2.F($composer2));
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
            // The key hash, local map and materialized modifier are captured before the node
            // starts, because the node must be given these exact values.
            int boxKeyHash = $composer2.compoundKeyHash;
            CompositionLocalMap boxLocalMap = $composer2.currentLocalMap();
            Modifier boxModifier = ModifierKt.materialize($composer2, rootModifier);
            ComposeUiNode.Companion.getClass();
            ComposeUiNodeFactory constructor = ComposeUiNodeSetters.constructor;
            // Checked once and reused for all three nested nodes; a failed check calls
            // ComposeRuntime.invalidApplier.
            boolean validApplier = $composer2.applier instanceof Applier;
            if (!validApplier) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            // On the first composition (inserting) a new node is created from the constructor; on
            // later passes the existing node is reused.
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            ComposeRuntime.set($composer2, boxPolicy, setMeasurePolicy);
            ComposeUiNodeSetter setLocalMap = ComposeUiNodeSetters.setLocalMap;
            ComposeRuntime.set($composer2, boxLocalMap, setLocalMap);
            ComposeUiNodeSetter setKeyHash = ComposeUiNodeSetters.setKeyHash;
            // The key hash is written only when the node is new or when the remembered hash
            // differs from the current one.
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), boxKeyHash)) {
                ComposeNodeHelper.updateKeyHash(boxKeyHash, $composer2, boxKeyHash, setKeyHash);
            }
            ComposeUiNodeSetter setModifier = ComposeUiNodeSetters.setModifier;
            ComposeRuntime.set($composer2, boxModifier, setModifier);

            // Outer column holding the title and the list of entries
            Modifier columnModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            VerticalArrangement top = Arrangement.top;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, $composer2, 48);
            int columnKeyHash = $composer2.compoundKeyHash;
            CompositionLocalMap columnLocalMap = $composer2.currentLocalMap();
            Modifier columnMaterialized = ModifierKt.materialize($composer2, columnModifier);
            if (!validApplier) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            // This node starts before the box ends, so it becomes the box's child. The same holds
            // for the list node below, which becomes a child of this column.
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            ComposeRuntime.set($composer2, columnPolicy, setMeasurePolicy);
            ComposeRuntime.set($composer2, columnLocalMap, setLocalMap);
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), columnKeyHash)) {
                ComposeNodeHelper.updateKeyHash(columnKeyHash, $composer2, columnKeyHash, setKeyHash);
            }
            ComposeRuntime.set($composer2, columnMaterialized, setModifier);
            Modifier titleModifier = androidx.compose.foundation.layout.a_2.n(companion, 0.0F, SdpHelperKt.getSdp(15, $composer2, 6), 0.0F, 0.0F, 13);
            long titleSize = com.google.crypto.tink.shaded.protobuf.e_2.u0(35, $composer2);
            Widgets.styledText(titleModifier, "Settings", 0L, 2131230721, FontWeight.bold, titleSize, 0, 0, 0, 0L, $composer2, 24624, 964);

            // Inner column with the settings entries
            Modifier listModifier = androidx.compose.foundation.layout.c_2.d(companion, 0.9F);
            // Entries are start-aligned inside the 90%-width list, unlike the centered outer
            // column.
            ColumnMeasurePolicy listPolicy = ColumnLayout.columnMeasurePolicy(top, Alignment.start, $composer2, 0);
            int listKeyHash = $composer2.compoundKeyHash;
            CompositionLocalMap listLocalMap = $composer2.currentLocalMap();
            Modifier listMaterialized = ModifierKt.materialize($composer2, listModifier);
            if (!validApplier) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            ComposeRuntime.set($composer2, listPolicy, setMeasurePolicy);
            ComposeRuntime.set($composer2, listLocalMap, setLocalMap);
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), listKeyHash)) {
                ComposeNodeHelper.updateKeyHash(listKeyHash, $composer2, listKeyHash, setKeyHash);
            }
            ComposeRuntime.set($composer2, listMaterialized, setModifier);
            String title = (String) viewModel.title.getValue();
            String message = (String) viewModel.message.getValue();
            // The non-short-circuit | makes both changedInstance calls always run. Each call
            // records its value in the composer, so skipping one would shift later comparisons.
            // The action is rebuilt only when either instance changed, or on the first pass when
            // the remembered slot is EMPTY.
            boolean cardInvalid = $composer2.changedInstance(viewModel) | $composer2.changedInstance(navController);
            Object cardAction = $composer2.rememberedValue();
            EmptyMarker empty = ComposerKt.EMPTY;
            if (cardInvalid || cardAction == empty) {
                cardAction = new SettingsNavigationAction(viewModel, 9, navController);
                $composer2.updateRememberedValue(cardAction);
            }
            // Passing 0 marks every argument as unknown, so settingsCard compares title, message
            // and the action itself.
            settingsCard(title, message, (Action) cardAction, $composer2, 0);
            // Passing 6 marks the literal title as static. sectionHeader then skips
            // changed(title), and since 6 & 3 = 2 it can skip entirely while the composer is
            // skipping.
            sectionHeader("Haptic", $composer2, 6);
            // Starts from Boolean.TRUE, so the switch shows as on until the flow emits its first
            // value.
            boolean hapticEnabled = (Boolean) StateHelpers.collectFlowWithInitial(viewModel.hapticEnabled, Boolean.TRUE, $composer2, 48).getValue();
            long switchColor = ColorPalette.switchAccent;
            boolean toggleInvalid = $composer2.changedInstance(viewModel);
            Object toggleCallback = $composer2.rememberedValue();
            // The callback is rebuilt only when the view model instance changes, which keeps
            // switchItem's onCheckedChange slot stable across recompositions.
            if (toggleInvalid || toggleCallback == empty) {
                toggleCallback = new ToggleLambda(8, viewModel);
                $composer2.updateRememberedValue(toggleCallback);
            }
            // 3120 = 3072 + 48 marks slot 1 (the "Vibration" label) and slot 3 (the color) as
            // static. switchItem therefore skips comparing those two but still compares its icon
            // id, checked and the callback.
            switchItem(hapticEnabled, switchColor, (BooleanCallback) toggleCallback, $composer2, 3120);
            sectionHeader("Feedback", $composer2, 6);
            ShapeValue feedbackShape = ShapeProvider.roundedShape(com.google.crypto.tink.shaded.protobuf.e_2.t0(20, $composer2));
            CardElevation feedbackElevation = Cards.elevation(com.google.crypto.tink.shaded.protobuf.e_2.t0(0, $composer2),
                    com.google.crypto.tink.shaded.protobuf.e_2.t0(0, $composer2), $composer2, 60);
            long cardBackground = ColorValues.cardBackground;
            // Each section card wraps SettingsSectionContent with a different index (0, 1, 2)
            // under its own lambda key. The Share card below differs only by a corner value of 12
            // instead of 20.
            Cards.card(null, feedbackShape, Cards.colors(cardBackground, $composer2, 6), feedbackElevation, null,
                    ComposableLambdas.rememberLambda(546484287, new SettingsSectionContent(viewModel, context, 0), $composer2), $composer2, 196608, 17);
            sectionHeader("About", $composer2, 6);
            ShapeValue aboutShape = ShapeProvider.roundedShape(com.google.crypto.tink.shaded.protobuf.e_2.t0(20, $composer2));
            CardElevation aboutElevation = Cards.elevation(com.google.crypto.tink.shaded.protobuf.e_2.t0(0, $composer2),
                    com.google.crypto.tink.shaded.protobuf.e_2.t0(0, $composer2), $composer2, 60);
            Cards.card(null, aboutShape, Cards.colors(cardBackground, $composer2, 6), aboutElevation, null,
                    ComposableLambdas.rememberLambda(-302838474, new SettingsSectionContent(viewModel, context, 1), $composer2), $composer2, 196608, 17);
            sectionHeader("Share", $composer2, 6);
            ShapeValue shareShape = ShapeProvider.roundedShape(com.google.crypto.tink.shaded.protobuf.e_2.t0(12, $composer2));
            CardElevation shareElevation = Cards.elevation(com.google.crypto.tink.shaded.protobuf.e_2.t0(0, $composer2),
                    com.google.crypto.tink.shaded.protobuf.e_2.t0(0, $composer2), $composer2, 60);
            Cards.card(null, shareShape, Cards.colors(cardBackground, $composer2, 6), shareElevation, null,
                    ComposableLambdas.rememberLambda(794479415, new SettingsSectionContent(viewModel, context, 2), $composer2), $composer2, 196608, 17);
            // These three end calls close the list, outer column and box nodes, in the reverse of
            // the order they were started.
            $composer2.end(true);
            $composer2.end(true);
            $composer2.end(true);
        }
        // Registered whether or not the body was skipped; when a scope exists, a restart re-enters
        // SettingsContent through the view-model-first SettingsRouteLambda.
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsRouteLambda(viewModel, navController, $changed);
        }
    }

    /**
     * Collects PurchaseManager.premiumStatus as state and passes its current value as the key to
     * launchedEffect, together with a remembered RefreshProLabels that holds the view model and
     * that state.
     */
    public static final void runEffect(SettingsViewModel viewModel, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(25821663);
        // With only the viewModel slot in use, mask 3 equal to 2 means the view model reported
        // unchanged and bit 0 is clear.
        if (((($changed & 6) == 0 ? ($composer2.changedInstance(viewModel) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            viewModel.getClass();
            State isPremium = StateHelpers.collectStateFlow(PurchaseManager.premiumStatus, $composer2);
            Object premiumValue = isPremium.getValue();
            // Both changed calls always run (|), and the effect object is rebuilt only when the
            // view model or the collected state object is different.
            boolean invalid = $composer2.changedInstance(viewModel) | $composer2.changed(isPremium);
            Object effect = $composer2.rememberedValue();
            if (invalid || effect == ComposerKt.EMPTY) {
                effect = new RefreshProLabels(viewModel, isPremium, null);
                $composer2.updateRememberedValue(effect);
            }
            ComposeRuntime.launchedEffect($composer2, premiumValue, (Completion) effect);
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IndexedRestartAction($changed, 6, viewModel);
        }
    }

    /**
     * Three slots are used: title in 6, message in 48 and onClick in 384. Mask 147 equal to 146
     * means all three are unchanged and bit 0 is clear.
     */
    public static final void settingsCard(String title, String message, Action onClick, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(632978517);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(message) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 256 : 128;
        }
        if (($dirty & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            Modifier cardModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.n(ModifierCompanion.INSTANCE,
                    0.0F, SdpHelperKt.getSdp(30, $composer2, 6), 0.0F, SdpHelperKt.getSdp(10, $composer2, 6), 5), 1.0F),
                    SdpHelperKt.getSdp(78, $composer2, 6));
            ShapeValue shape = ShapeProvider.roundedShape(com.google.crypto.tink.shaded.protobuf.e_2.t0(12, $composer2));
            CardElevation elevation = Cards.elevation(com.google.crypto.tink.shaded.protobuf.e_2.t0(3, $composer2),
                    com.google.crypto.tink.shaded.protobuf.e_2.t0(3, $composer2), $composer2, 60);
            CardColors colors = Cards.colors(ColorValues.bannerBackground, $composer2, 6);
            // Mask 896 covers the onClick slot, and only exactly 256 ("changed") rebuilds the
            // wrapper. A static 384 gives 384 & 896 = 384, so it keeps the remembered one.
            boolean invalid$iv = ($dirty & 896) == 256;
            Object value$iv = $composer2.rememberedValue();
            if (invalid$iv || value$iv == ComposerKt.EMPTY) {
                value$iv = new ActionLambda(onClick, 1);
                $composer2.updateRememberedValue(value$iv);
            }
            // Both the click wrapper and the title/message content lambda are remembered, so
            // recomposing with equal arguments reuses them.
            Cards.clickableCard((Action) value$iv, cardModifier, false, shape, colors, elevation, null, null,
                    ComposableLambdas.rememberLambda(1962304192, new ConnectionStatusLambda(title, 2, message), $composer2), $composer2, 100663296, 196);
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextPairRestartAction(title, message, onClick, $changed, 10);
        }
    }

    /**
     * navController must be non-null. viewModel may be null on entry, in which case it is resolved
     * in the defaults block below. Slot 0 is navController (6) and slot 1 is viewModel (48).
     */
    public static final void SettingsScreen(int $changed, Composer $composer, NavController navController, SettingsViewModel viewModel) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-811409617);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(navController) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // An unknown viewModel slot is marked unchanged (16) without comparing, since a defaulted
        // instance is resolved below rather than passed in.
        if (($changed & 48) == 0) {
            $dirty |= 16;
        }
        if (($dirty & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startDefaults();
            // Bit 0 with valid defaults, as on restarts, keeps the view model passed in instead of
            // resolving a new one.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
            } else {
                // Default view model obtained from the current ViewModelStoreOwner
                $composer2.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = LifecycleOwnerResolver.current($composer2);
                // Resolution needs an owner; without one, composing this screen fails with
                // IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                ViewModelFactory factory = ViewModelExtrasKt.createFactory(owner, $composer2);
                $composer2.startReplaceGroup(1729797275);
                // Owners that provide default creation extras supply them; any other owner falls
                // back to ExtrasDefaults.EMPTY.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : ExtrasDefaults.EMPTY;
                ViewModel created = StateHelpers.obtainViewModel(SettingsViewModel.class, owner, factory, extras, $composer2);
                // Closes the two replace groups in the reverse of the order they were opened.
                $composer2.end(false);
                $composer2.end(false);
                // The resolved instance is stored in the parameter, so the restart block below
                // captures it and later restarts reuse it.
                viewModel = (SettingsViewModel) created;
            }
            // 112 clears the viewModel slot, because its bits described the argument passed in,
            // not the resolved instance.
            int dirtyWithoutViewModel = $dirty & ~112;
            $composer2.endDefaults();
            // Called before SettingsContent. Passing 0 makes runEffect compare the view model
            // instance itself.
            runEffect(viewModel, $composer2, 0);
            // Shifting left by 3 moves navController from slot 0 to slot 1, where SettingsContent
            // tracks it. For example, unchanged 2 becomes 16. SettingsContent's viewModel slot
            // stays 0, so it compares that instance itself.
            SettingsContent(dirtyWithoutViewModel << 3 & 112, $composer2, navController, viewModel);
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsRouteLambda(navController, viewModel, $changed);
        }
    }

    /**
     * Slots 0 and 1 track the constant icon id and the "Vibration" label rather than parameters.
     * Then come checked (384), color (3072) and onCheckedChange (24576). 9363 equal to 9362 means
     * all five are unchanged.
     */
    public static final void switchItem(boolean checked, long color, BooleanCallback onCheckedChange, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-300249363);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInt(2131165753) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed("Vibration") ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedBoolean(checked) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedLong(color) ? 2048 : 1024;
        }
        // 9363 = 8192 + 1024 + 128 + 16 + 2 + 1, the low bit of each of the five slots plus bit 0.
        if (((($changed & 24576) == 0 ? $dirty | ($composer2.changedInstance(onCheckedChange) ? 16384 : 8192) : $dirty) & 9363) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.n(ModifierCompanion.INSTANCE,
                    0.0F, SdpHelperKt.getSdp(7, $composer2, 6), 0.0F, 0.0F, 13), 1.0F), SdpHelperKt.getSdp(45, $composer2, 6));
            ShapeValue shape = ShapeProvider.roundedShape(com.google.crypto.tink.shaded.protobuf.e_2.t0(20, $composer2));
            CardElevation elevation = Cards.elevation(com.google.crypto.tink.shaded.protobuf.e_2.t0(0, $composer2),
                    com.google.crypto.tink.shaded.protobuf.e_2.t0(0, $composer2), $composer2, 60);
            // color, checked and onCheckedChange reach the card content only through
            // VibrationCard, inside a lambda remembered under its own key.
            Cards.card(modifier, shape, Cards.colors(ColorValues.cardBackground, $composer2, 6), elevation, null,
                    ComposableLambdas.rememberLambda(1340987, new VibrationCard(color, checked, onCheckedChange), $composer2), $composer2, 196608, 16);
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchItemRestart(checked, color, onCheckedChange, $changed);
        }
    }

    /**
     * Slot 0 is iconRes, slot 1 is title and slot 2 is onClick. Mask 147 equal to 146 means all
     * three are unchanged and bit 0 is clear.
     */
    public static final void settingsRow(int iconRes, String title, Action onClick, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-907124339);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInt(iconRes) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(title) ? 32 : 16;
        }
        int $dirty2 = ($changed & 384) == 0 ? $dirty | ($composer2.changedInstance(onClick) ? 256 : 128) : $dirty;
        if (($dirty2 & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            // The click wrapper is rebuilt only when onClick reported exactly "changed" (256) or
            // on the first pass.
            boolean invalid$iv = ($dirty2 & 896) == 256;
            Object value$iv = $composer2.rememberedValue();
            if (invalid$iv || value$iv == ComposerKt.EMPTY) {
                value$iv = new ActionLambda(onClick, 2);
                $composer2.updateRememberedValue(value$iv);
            }
            Modifier clickableModifier = androidx.compose.foundation.a_2.e(rowModifier, false, null, (Action) value$iv, 7);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            // Children are laid out from the start and centered vertically within the row.
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, $composer2, 48);
            int keyHash = $composer2.compoundKeyHash;
            CompositionLocalMap localMap = $composer2.currentLocalMap();
            Modifier materialized = ModifierKt.materialize($composer2, clickableModifier);
            ComposeUiNode.Companion.getClass();
            ComposeUiNodeFactory constructor = ComposeUiNodeSetters.constructor;
            if (!($composer2.applier instanceof Applier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            ComposeRuntime.set($composer2, rowMeasurePolicy, ComposeUiNodeSetters.setMeasurePolicy);
            ComposeRuntime.set($composer2, localMap, ComposeUiNodeSetters.setLocalMap);
            ComposeUiNodeSetter setKeyHash = ComposeUiNodeSetters.setKeyHash;
            if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), keyHash)) {
                ComposeNodeHelper.updateKeyHash(keyHash, $composer2, keyHash, setKeyHash);
            }
            ComposeRuntime.set($composer2, materialized, ComposeUiNodeSetters.setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // iconRes is Widgets.icon's second argument, so its slot bits shift left by 3 into
            // slot 1 (unchanged 2 becomes 16). 384 marks the fixed content scale as static.
            Widgets.icon(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.b(companion, 1.0F),
                    SdpHelperKt.getSdp(10, $composer2, 6), SdpHelperKt.getSdp(10, $composer2, 6), 0.0F, SdpHelperKt.getSdp(10, $composer2, 6),
                    4), iconRes, ContentScale.fit, null, $composer2, $dirty2 << 3 & 112 | 384, 8);
            // Weight 1 lets the title take all width left between the two icons.
            Modifier textModifier = androidx.compose.foundation.layout.a_2.n(RowScopeInstance.weight(rowScope, companion, 1.0F), SdpHelperKt.getSdp(10, $composer2, 6), 0.0F,
                    0.0F, 0.0F, 14);
            long textSize = SdpHelperKt.getSsp(14, $composer2, 6);
            FontWeight weight = FontWeight.medium;
            // title sits in slot 1 both here and in styledText, so & 112 passes its bits through
            // unshifted.
            Widgets.styledText(textModifier, title, ColorPalette.rowText, 2131230724, weight, textSize, 5, 0, 0, 0L, $composer2, $dirty2 & 112 | 24960, 896);
            // Trailing arrow icon
            Widgets.icon(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.o(companion, null, 3),
                    0.0F, 0.0F, SdpHelperKt.getSdp(7, $composer2, 6), 0.0F, 11), 2131165717, ContentScale.inside, null, $composer2, 384, 8);
            // Closes the row node started above.
            $composer2.end(true);
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RowRestartAction(iconRes, title, onClick, $changed);
        }
    }

    /**
     * Only one slot (title, mask 6) is tracked. Mask 3 equal to 2 means the title is unchanged and
     * bit 0 is clear, as with the 6 that SettingsContent passes.
     */
    public static final void sectionHeader(String title, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1255831394);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            float topPadding = SdpHelperKt.getSdp(18, $composer2, 6);
            Modifier modifier = androidx.compose.foundation.layout.a_2.n(companion, SdpHelperKt.getSdp(5, $composer2, 6), topPadding, 0.0F, 0.0F, 12);
            long textSize = com.google.crypto.tink.shaded.protobuf.e_2.u0(14, $composer2);
            FontWeight weight = FontWeight.medium;
            // The title slot moves from slot 0 to styledText's slot 1 by shifting left by 3. For
            // example, 6 (static) becomes 48.
            Widgets.styledText(modifier, title, ColorPalette.sectionTitle, 2131230724, weight, textSize, 0, 0, 0, 0L, $composer2, $dirty << 3 & 112 | 24960, 960);
            SpacerKt.Spacer($composer2, androidx.compose.foundation.layout.c_2.e(companion, 8));
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block holds $changed and the title, so a restart calls sectionHeader
            // with the same text.
            endRestartGroup.block = new IndexedRestartAction($changed, 5, title);
        }
    }
}

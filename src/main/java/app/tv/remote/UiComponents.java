/*
 * Provides the reusable composables for the remote screens on a Compose-style runtime: an alert
 * dialog, status and navigation bar coloring, styled text and icon labels, icon buttons whose
 * image swaps while a remembered flag is set, a switch row, a legal footer of policy links and an
 * error panel. Each composable except rememberViewVisibility follows the same protocol: it opens a
 * restart group and folds each argument's change state into a flag word. It skips the body when
 * the flags show nothing changed, otherwise memoizes helpers through
 * rememberedValue/updateRememberedValue, and finally registers an update block that re-invokes it
 * with the same arguments. Several functions build on each other: LegalFooter emits three
 * PolicyLinks, each PolicyLink renders through StyledLabel, and ErrorPanel places a TintedIcon
 * above its texts.
 */
package app.tv.remote;

import platform.BackDispatcherLocal;

import material.AlertDialogKt;
import material.ButtonColors;
import material.ButtonElevation;
import material.CardButton;
import material.IconKt;
import material.TextFieldColors;
import material.TextFieldDefaults;
import material.TextKt;

import runtime.ComposeNodeMarker;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerKeys;
import runtime.ComposerUtils;
import runtime.CompositionScope;
import runtime.EmptyMarker;
import runtime.RecomposeScope;
import runtime.State;

import app.telemetry.FipsMode;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.play_billing.V0_2;
import com.google.android.gms.internal.play_billing.j1_2;

import com.google.crypto.tink.shaded.protobuf.e_2;
import com.google.crypto.tink.shaded.protobuf.g_2;

import ir.kaaveh.sdpcompose.SdpHelperKt;

import animation.EnterTransition;
import animation.ExitTransition;
import animation.Transitions;

import transition.VisibilityState;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import layouts.Arrangement;
import layouts.BoxLayout;
import layout.ColumnDefaults;
import layout.ColumnMeasurePolicy;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import app.tv.remote.SizedContent;
import layouts.SpacerKt;

import node.ComposeNode;
import node.ComposeNodeHolder;
import node.NodeConstructor;
import node.NodeSetter;

import modifier.Alignment;
import modifier.AlignmentCompanion;
import modifier.AlignmentHorizontal;
import modifier.AlignmentVertical;
import modifier.BiasAlignment;
import modifier.ComposedModifierKt;
import modifier.Modifier;
import modifier.ModifierCompanion;

import measure.ContentScale;
import measure.ContentScaleCompanion;
import measure.MeasurePolicy;
import measure.ScaleFitType;

import painter.Painter;

import resources.IconResources;

import typography.TintFactory;

import font.FontWeight;
import font.TintFilter;

import textstyle.TextOverflowValue;

import unit.TextUnits;

import graphics.BlendModeColorFilterHelper;
import graphics.ColorFilterHolder;
import graphics.ColorKt;
import graphics.ColorValues;

import theme.AppColors;

import shape.CornerShape;
import shape.ShapeDefaults;

import systemui.SystemBarsState;
import systemui.SystemBarsStateKt;
import systemui.TransformColor;

import insets.InsetsHolder;

import actions.DebouncedClick;

import clicks.ClickAction;

import interaction.InteractionSource;

import ui.ContentBuilder;
import ui.NavigationLambda;

import functions.Action;
import functions.Completion;
import functions.ViewCallback;

import checks.NullChecks;

import dispatch.BackDispatcherHandle;

import services.ServiceLocator;

import toggle.SwitchState;

import text.TextAnnotation;

/**
 * Abstract and made only of static members, so it cannot be instantiated directly; callers invoke
 * the composables and read the shared lambdas straight from the class.
 */
public abstract class UiComponents {

    // Shared composable content blocks.
    public static final ComposableLambda primaryLambda = new ComposableLambda(-552898803, new RemoteScreenContent(0), false);
    /**
     * secondaryLambda is the label content that ErrorPanel hands to its text button, built from
     * RemoteScreenContent variant 1.
     */
    public static final ComposableLambda secondaryLambda = new ComposableLambda(-1199306744, new RemoteScreenContent(1), false);
    /**
     * tertiaryLambda is the card content that LoadingSpinner shows, built from RemoteScreenContent
     * variant 2.
     */
    public static final ComposableLambda tertiaryLambda = new ComposableLambda(-1519747716, new RemoteScreenContent(2), false);

    /**
     * The flag word gives each argument a three-bit slot starting at bit 1, in parameter order.
     * Slot k stores 1 (same), 2 (different) or 3 (static) shifted left by 3k+1, so for str 2 means
     * same and 4 means different. For message those codes are 16 and 32. A slot the caller already
     * filled in i is kept as is; only empty slots ask the composer.
     */
    public static final void AlertDialog(String str, String message, String str2, String str3, Action action, Action action2, Composer composer, int i) {
        NullChecks.checkParameter(message, "message");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-375046295);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= composerImpl.changed(str) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(message) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(str2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(str3) ? 2048 : 1024;
        }
        if ((24576 & i) == 0) {
            i2 |= composerImpl.changedInstance(action) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changedInstance(action2) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the low bit of all six slots (1+2+16+128+1024+8192+65536). The low
        // bit is set for same and static but clear for different or unknown. The result equals
        // 74898 only when bit 0 is clear and every slot reads same or static, and even then the
        // body is skipped only if the composer allows skipping.
        if ((i2 & 74899) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Object rememberedValue = composerImpl.rememberedValue();
            // The ClickAction is rebuilt on first composition or when the action slot, bits 13-15,
            // holds 16384, the different code for slot 4. Otherwise the instance from the previous
            // pass is reused, so the dialog receives the same object while action is unchanged.
            if ((57344 & i2) == 16384 || rememberedValue == ComposerKeys.Empty) {
                rememberedValue = new ClickAction(action, 5);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The remembered ClickAction wrapping action is the first argument. ActionContent
            // pairs action2 with str2 as variant 0 and action with str3 as variant 1, and
            // TitleContent renders str as variant 0 and message as variant 1. action thus feeds
            // both the first argument and one content block. The fixed keys on each
            // composableLambda give every block a stable identity across passes.
            AlertDialogKt.AlertDialog((Action) rememberedValue, ComposableLambdas.composableLambda(1651611057, new ActionContent(action2, str2, 0), composerImpl), null, ComposableLambdas.composableLambda(246419379, new ActionContent(action, str3, 1), composerImpl), null, ComposableLambdas.composableLambda(-1158772299, new TitleContent(str, 0), composerImpl), ComposableLambdas.composableLambda(-1861368138, new TitleContent(message, 1), composerImpl), null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1772592, 0);
        }
        // endRestartGroup can return null, in which case no block is stored. Otherwise the block
        // re-invokes AlertDialog with the same six arguments and the original i, so a restart
        // recomputes the change bits from what the caller passed.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AlertDialogUpdate(str, message, str2, str3, action, action2, i, 0);
        }
    }

    public static final void AnimatedSection(EnterTransition enterTransition, ExitTransition exitTransition, ComposableLambda composableLambda, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(97727015);
        // Bit flags recording which parameters changed, used to skip recomposition.
        int i2 = i | 54;
        // i | 54 writes the static code 3 into slots 0 and 1 regardless of the caller. Only the
        // lambda's slot, bits 7-9, is compared, so the skip test (i2 & 147) == 146 depends on that
        // slot and bit 0 alone.
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(composableLambda) ? 256 : 128;
        }
        if ((i2 & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Both transitions are built fresh with default arguments on every pass that runs the
            // body. These fades reach a_2.b and are what the update block captures; on a skipped
            // pass the received values are captured instead.
            enterTransition = Transitions.fadeIn$default(null, 3);
            exitTransition = Transitions.fadeOut$default(null, 3);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerKeys.Empty;
            // Created once for this call site: the state starts from false and is set to true
            // straight away, so it records a change from hidden to shown on its first composition.
            // Later passes reuse the same object and never reset it.
            if (rememberedValue == empty) {
                Boolean state = false;
                rememberedValue = new VisibilityState(state);
                ((VisibilityState) rememberedValue).state.setValue(true);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // a_2.b receives the remembered state, the two transitions and the caller's lambda
            // wrapped in ContentBuilder variant 1. Shifting i2 left by 6 moves slots 0 and 1, both
            // static here, into the callee's slots 2 and 3, which hold the transitions. 196608 (3
            // shifted left by 16) marks the wrapped lambda in slot 5 as static.
            androidx.compose.animation.a_2.b((VisibilityState) rememberedValue, null, enterTransition, exitTransition, null, ComposableLambdas.composableLambda(-1020832513, new ContentBuilder(1, composableLambda), composerImpl), composerImpl, (i2 << 6 & 896) | 196608 | (i2 << 6 & 7168));
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateBlock(enterTransition, exitTransition, composableLambda, i, 0);
        }
    }

    public static final void ApplyStatusAndNavBarColor(long j, long j2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(467266538);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= composerImpl.changed(j) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(j2) ? 32 : 16;
        }
        // The third slot takes the change state of the constant true, so it always ends up same or
        // static. Skipping through mask 147 therefore depends on j, j2 and bit 0.
        if ((((i & 384) == 0 ? i2 | (composerImpl.changed(true) ? 256 : 128) : i2) & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The remembered bars state supplies an insets holder and a window, and either may be
            // null. Each step below runs only for the part that exists, and the transform is
            // checked for null before anything is written.
            SystemBarsState rememberSystemBarsState = SystemBarsStateKt.rememberSystemBarsState(composerImpl);
            TransformColor transformColorForLightContent = SystemBarsStateKt.defaultTransform;
            rememberSystemBarsState.getClass();
            NullChecks.checkParameter(transformColorForLightContent, "transformColorForLightContent");
            InsetsHolder insetsHolder = rememberSystemBarsState.windowInsets;
            // The controller is cast to V0_2 and N(true) is called on it before the status color
            // is chosen.
            if (insetsHolder != null) {
                ((V0_2) insetsHolder.controller).N(true);
            }
            Window window = rememberSystemBarsState.window;
            if (window != null) {
                // The flag stays false when there is no insets holder. In that case, or when D()
                // returns false, j goes through SystemBarsStateKt.defaultTransform first and the
                // resulting ColorValues is converted to ARGB. Only when D() returns true is j
                // written unchanged.
                boolean statusBarColor = false;
                if (insetsHolder != null && ((V0_2) insetsHolder.controller).D()) {
                    statusBarColor = true;
                }
                window.setStatusBarColor(ColorKt.toArgb(statusBarColor ? j : ((ColorValues) transformColorForLightContent.invoke(new ColorValues(j))).value));
            }
            // The navigation bar color j2 goes through the shared setSystemBars path with true as
            // third argument; ApplyStatusBarColor uses the same path with false.
            SystemBarsState.setSystemBars(rememberSystemBarsState, j2, true);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NavBarUpdate(j, j2, i);
        }
    }

    public static final void ApplyStatusBarColor(long j, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-51231573);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= composerImpl.changed(j) ? 4 : 2;
        }
        // Slot 1 holds the change state of the constant false, mirroring the constant true in
        // ApplyStatusAndNavBarColor. Mask 19 tests bit 0 and the low bits of both slots.
        if ((((i & 48) == 0 ? i2 | (composerImpl.changed(false) ? 32 : 16) : i2) & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Unlike ApplyStatusAndNavBarColor, this body makes one call: setSystemBars with the
            // color j and false. No window or insets controller is used here.
            SystemBarsState.setSystemBars(SystemBarsStateKt.rememberSystemBarsState(composerImpl), j, false);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatusBarUpdate(j, i);
        }
    }

    /**
     * Has no restart group and no skip test, so it runs inside the caller's group. Its two
     * remembered slots and the effect live in the caller's slot table, so they must be reached in
     * the same order on every pass.
     */
    public static final State rememberViewVisibility(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        Object obj = ComposerKeys.Empty;
        // Created once at Keyboard.Closed with the NeverEqual policy, so every write notifies
        // readers even when the value written equals the current one.
        if (rememberedValue == obj) {
            rememberedValue = ComposerUtils.mutableStateOf(com.sellalin.chromecast.ui.composables.Keyboard.Closed, EmptyMarker.NeverEqual);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        State state = (State) rememberedValue;
        // The View comes from a composition local. NavigationLambda is rebuilt whenever a
        // different View instance arrives, and it is always paired with the one State object
        // remembered above.
        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
        boolean changed = composerImpl.changedInstance(view);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (changed || rememberedValue2 == obj) {
            rememberedValue2 = new NavigationLambda(view, 1, state);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        // Keyed on the view: a new view disposes the previous effect and starts the new callback,
        // while the same view leaves the running effect in place. The caller gets back the same
        // State that NavigationLambda was given.
        ComposerUtils.DisposableEffect(view, (ViewCallback) rememberedValue2, composerImpl);
        return state;
    }

    /**
     * i5 holds the per-slot change codes as elsewhere, while i6 has bit k set when argument k was
     * left to its default. Bit 0 is modifier, bit 2 j, bit 3 i, bit 4 fontWeight, and bits 6 to 9
     * cover i2, i3, i4 and j3; str and j2 can never be defaulted. Most defaulted slots are marked
     * static up front so the composer never compares a value the caller did not supply.
     */
    public static final void StyledLabel(Modifier modifier, String str, long j, int i, FontWeight fontWeight, long j2, int i2, int i3, int i4, long j3, Composer composer, int i5, int i6) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1927156148);
        int i7;
        if ((i6 & 1) != 0) {
            i7 = i5 | 6;
        } else if ((i5 & 6) == 0) {
            i7 = (composerImpl.changed(modifier) ? 4 : 2) | i5;
        } else {
            i7 = i5;
        }
        if ((i5 & 48) == 0) {
            i7 |= composerImpl.changed(str) ? 32 : 16;
        }
        if ((i6 & 4) != 0) {
            i7 |= 384;
        } else if ((i5 & 384) == 0) {
            i7 |= composerImpl.changed(j) ? 256 : 128;
        }
        if ((i5 & 3072) == 0) {
            // For a defaulted i the slot is set to 1024, the same code, without asking the
            // composer. i2 at bit 6 of i6 is handled the same way. Both slots are cleared again
            // once the defaults are resolved.
            i7 |= (i6 & 8) == 0 && composerImpl.changed(i) ? 2048 : 1024;
        }
        if ((i6 & 16) != 0) {
            i7 |= 24576;
        } else if ((i5 & 24576) == 0) {
            i7 |= composerImpl.changed(fontWeight) ? 16384 : 8192;
        }
        if ((196608 & i5) == 0) {
            i7 |= composerImpl.changed(j2) ? 131072 : 65536;
        }
        if ((1572864 & i5) == 0) {
            i7 |= (i6 & 64) == 0 && composerImpl.changed(i2) ? 1048576 : 524288;
        }
        if ((i6 & 128) != 0) {
            i7 |= 12582912;
        } else if ((12582912 & i5) == 0) {
            i7 |= composerImpl.changed(i3) ? 8388608 : 4194304;
        }
        if ((i6 & 256) != 0) {
            i7 |= 100663296;
        } else if ((100663296 & i5) == 0) {
            i7 |= composerImpl.changed(i4) ? 67108864 : 33554432;
        }
        if ((i6 & 512) != 0) {
            i7 |= 805306368;
        } else if ((805306368 & i5) == 0) {
            i7 |= composerImpl.changed(j3) ? 536870912 : 268435456;
        }
        Modifier modifier2;
        FontWeight fontWeight2;
        // 306783379 is bit 0 plus the low bit of all ten slots, so the body is skipped only when
        // every argument reads same or static and the composer allows skipping.
        if ((i7 & 306783379) == 306783378 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            fontWeight2 = fontWeight;
        } else {
            composerImpl.startDefaults();
            // Bit 0 of i5 set while the defaults are still valid means the received arguments
            // already carry resolved defaults. The defaults group is then skipped and the values
            // are kept as passed.
            if ((i5 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // -7169 is ~7168 and clears slot 3 (bits 10-12), the slot of i; -3670017 is
                // ~3670016 and clears slot 6 (bits 19-21), the slot of i2. This happens only when
                // those two were defaulted.
                if ((i6 & 8) != 0) {
                    i7 &= -7169;
                }
                if ((i6 & 64) != 0) {
                    i7 &= -3670017;
                }
                modifier2 = modifier;
                fontWeight2 = fontWeight;
            } else {
                // Apply defaults for parameters the caller left out.
                modifier2 = (i6 & 1) != 0 ? ModifierCompanion.instance : modifier;
                if ((i6 & 4) != 0) {
                    j = ColorValues.primary;
                }
                if ((i6 & 8) != 0) {
                    i7 &= -7169;
                    // The default font resource id is the same one PolicyLink passes explicitly,
                    // so a defaulted label and a policy link share their font.
                    i = 2131230724;
                }
                fontWeight2 = (i6 & 16) != 0 ? FontWeight.Normal : fontWeight;
                if ((i6 & 64) != 0) {
                    i7 &= -3670017;
                    i2 = 3;
                }
                if ((i6 & 128) != 0) {
                    // Integer.MAX_VALUE for i3 and 1 for i4 are also the values AnnotatedLabel
                    // falls back to, so the two labels match when left at defaults.
                    i3 = Integer.MAX_VALUE;
                }
                if ((i6 & 256) != 0) {
                    i4 = 1;
                }
                if ((i6 & 512) != 0) {
                    j3 = TextUnits.UnspecifiedSize;
                }
            }
            composerImpl.endDefaults();
            // i is resolved as a resource through iconResource, and TintFactory.create turns it
            // into the value passed in Text's seventh position. i2 is wrapped in a
            // TextOverflowValue for the tenth position.
            TintFilter create = TintFactory.create(IconResources.iconResource(i));
            TextOverflowValue textOverflowValue = new TextOverflowValue(i2);
            int i8 = i7 << 3;
            // The first flag word remaps slots into Text's parameter order. str moves from slot 1
            // to slot 0 through (i7 >> 3) & 14, so a changed str (32) becomes 4, Text's different
            // code for slot 0. modifier moves from slot 0 to 1 and j stays in slot 2, j2 moves
            // from 5 to 3 and fontWeight from 4 to 5. i2's slot moves to slot 9, where the
            // TextOverflowValue sits, and after the clearing above a defaulted i2 arrives there as
            // unknown. The second word carries j3, i4 and i3 into its slots 0, 1 and 3.
            TextKt.Text(str, modifier2, j, j2, null, fontWeight2, create, 0L, null, textOverflowValue, j3, i4, false, i3, 0, null, null, composerImpl, (i7 & 896) | ((i7 >> 3) & 14) | (i8 & 112) | ((i7 >> 6) & 7168) | (i8 & 458752) | ((i7 << 9) & 1879048192), ((i7 >> 27) & 14) | ((i7 >> 21) & 112) | ((i7 >> 12) & 7168), 119184);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The defaults were assigned back into the parameters, so every captured argument is
            // the resolved value, paired with the original i5 and i6.
            endRestartGroup.block = new StyledLabelUpdate(modifier2, str, j, i, fontWeight2, j2, i2, i3, i4, j3, i5, i6);
        }
    }

    public static final void StyledText(Modifier modifier, int i, ContentScale contentScale, Alignment alignment, Composer composer, int i2, int i3) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(442945769);
        int i4 = i2;
        if ((i2 & 6) == 0) {
            i4 |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composerImpl.changed(i) ? 32 : 16;
        }
        ContentScale contentScale2 = contentScale;
        if ((i3 & 4) != 0) {
            i4 |= 384;
        } else if ((i2 & 384) == 0) {
            i4 |= composerImpl.changed(contentScale) ? 256 : 128;
        }
        // 3072 marks the alignment slot static without asking the composer, so only modifier, i,
        // contentScale and bit 0 decide skipping through mask 1171.
        int i5 = i4 | 3072;
        Alignment alignment2;
        if ((i5 & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            alignment2 = alignment;
        } else {
            // contentScale falls back to Fit only when bit 2 of i3 says it was defaulted. The
            // alignment handed on is always AlignmentCompanion.Center.
            if ((i3 & 4) != 0) {
                contentScale2 = ContentScaleCompanion.Fit;
            }
            BiasAlignment biasAlignment = AlignmentCompanion.Center;
            // (i5 >> 3) & 14 moves i's slot from slot 1 into slot 0 of painterResource's flags.
            Painter painterResource = IconResources.painterResource(i, composerImpl, (i5 >> 3) & 14);
            int i6 = i5 << 6;
            // The argument order is painter, description, modifier, alignment, contentScale. i6 =
            // i5 << 6 moves modifier from slot 0 to slot 2 (& 896) and contentScale from slot 2 to
            // slot 4 (& 57344). Alignment stays in slot 3, and 48 marks the empty description in
            // slot 1 as static.
            g_2.b(painterResource, "", modifier, biasAlignment, contentScale2, 0.0f, null, composerImpl, (i5 & 7168) | (i6 & 896) | 48 | (i6 & 57344), 96);
            alignment2 = biasAlignment;
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures contentScale2 and alignment2, so a restart passes the resolved Fit or
            // caller scale and the Center alignment back in.
            endRestartGroup.block = new DualContent(modifier, i, contentScale2, alignment2, i2, i3);
        }
    }

    public static final void AnnotatedLabel(Modifier modifier, TextAnnotation text, long j, int i, FontWeight fontWeight, long j2, int i2, int i3, int i4, Composer composer, int i5) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-512017483);
        int i6 = (i5 & 6) == 0 ? i5 | (composerImpl.changed(modifier) ? 4 : 2) : i5;
        if ((i5 & 48) == 0) {
            i6 |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((i5 & 384) == 0) {
            i6 |= composerImpl.changed(j) ? 256 : 128;
        }
        if ((i5 & 3072) == 0) {
            i6 |= composerImpl.changed(i) ? 2048 : 1024;
        }
        if ((i5 & 24576) == 0) {
            i6 |= composerImpl.changed(fontWeight) ? 16384 : 8192;
        }
        if ((196608 & i5) == 0) {
            i6 |= composerImpl.changed(j2) ? 131072 : 65536;
        }
        // Slot 6 is set to 524288 (same) unless the caller filled it. 113246208 is the static code
        // in slots 7 and 8, i3 and i4, so those two are never compared. Mask 38347923 then covers
        // bit 0 and the low bits of all nine slots.
        int i7 = ((1572864 & i5) == 0 ? i6 | 524288 : i6) | 113246208;
        if ((i7 & 38347923) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            int i8;
            // On a restart with valid defaults the received i2, i3 and i4 stay as passed.
            // Otherwise they are set to 3, Integer.MAX_VALUE and 1, the same fallbacks as
            // StyledLabel. Slot 6 is cleared in both branches.
            if ((i5 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                i8 = i7 & -3670017;
            } else {
                i4 = 1;
                i2 = 3;
                i8 = i7 & -3670017;
                i3 = Integer.MAX_VALUE;
            }
            composerImpl.endDefaults();
            TintFilter create = TintFactory.create(IconResources.iconResource(i));
            TextOverflowValue textOverflowValue = new TextOverflowValue(i2);
            int i9 = i8 << 3;
            // Uses the same slot remap as StyledLabel, except that the first argument is the
            // TextAnnotation, the eleventh is 0L, and no j3 slot is forwarded. The second word
            // carries only i4 and i3.
            TextKt.Text(text, modifier, j, j2, null, fontWeight, create, 0L, null, textOverflowValue, 0L, i4, false, i3, 0, null, null, null, composerImpl, (i8 & 896) | ((i8 >> 3) & 14) | (i9 & 112) | ((i8 >> 6) & 7168) | (i9 & 458752), ((i8 >> 21) & 112) | ((i8 >> 12) & 7168));
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AnnotatedLabelUpdate(modifier, text, j, i, fontWeight, j2, i2, i3, i4, i5);
        }
    }

    /**
     * The parameter order puts the flag word first and the label after the composer, so the change
     * slots are str in slot 0 and action in slot 1.
     */
    public static final void PolicyLink(int i, Composer composer, String str, Action action) {
        NullChecks.checkParameter(action, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(207740624);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= composerImpl.changed(str) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(action) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.a_2.n(ModifierCompanion.instance, 0.0f, SdpHelperKt.getSdp(10, composerImpl, 6), 0.0f, SdpHelperKt.getSdp(8, composerImpl, 6), 5);
            Object rememberedValue = composerImpl.rememberedValue();
            // The ClickAction is rebuilt when the action slot reads 32, the different code for
            // slot 1, or on first composition.
            if ((i2 & 112) == 32 || rememberedValue == ComposerKeys.Empty) {
                rememberedValue = new ClickAction(action, 11);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Flag 24960 is 384 + 24576, marking the color in slot 2 and FontWeight.Normal in slot
            // 4 as static, while ((i2 << 3) & 112) moves str into StyledLabel's slot 1. The
            // defaults mask 960 sets bits 6-9, so StyledLabel substitutes 3, Integer.MAX_VALUE, 1
            // and TextUnits.UnspecifiedSize for the last four values. The font id is not defaulted
            // and is used as passed.
            StyledLabel(j1_2.k(modifier, (Action) rememberedValue), str, AppColors.accentColor, 2131230724, FontWeight.Normal, e_2.u0(13, composerImpl), 0, 0, 0, 0L, composerImpl, ((i2 << 3) & 112) | 24960, 960);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabelContent(str, action, i);
        }
    }

    public static final void SubscriptionTermsText(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-366401798);
        // With no parameters, i is the whole flag word: the body is skipped only when i is 0 and
        // the composer allows skipping.
        if (i != 0 || !composerImpl.getSkipping()) {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier modifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 0.95f);
            // The measure policy, compound key hash, local scope and materialized modifier must
            // all be read before the node starts, because the setters below apply them to the node
            // being emitted.
            ColumnMeasurePolicy rememberColumnMeasurePolicy = ColumnDefaults.rememberColumnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composerImpl, 0);
            int compoundKeyHash = composerImpl.compoundKeyHash;
            CompositionScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeNodeHolder.Companion.getClass();
            NodeConstructor constructor = ComposeNode.Constructor;
            // Emit the column node.
            if ((composerImpl.applier instanceof ComposeNodeMarker)) {
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    // On first insertion a new node is created from the constructor; on later
                    // passes the existing node is reused.
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerUtils.set(composerImpl, rememberColumnMeasurePolicy, ComposeNode.SetMeasurePolicy);
                ComposerUtils.set(composerImpl, currentCompositionLocalScope, ComposeNode.SetDensity);
                NodeSetter setCompositeKey = ComposeNode.SetCompositeKey;
                // The composite key hash is written on insertion, or when the value held in the
                // slot differs from the current hash, so a reused node is not rewritten every
                // pass.
                if (composerImpl.inserting || !NullChecks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    FipsMode.setCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKey);
                }
                ComposerUtils.set(composerImpl, materialized, ComposeNode.SetModifier);
                TextKt.Text("Subscription Terms", null, ColorValues.primary, TintFactory.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0, 131058);
                SpacerKt.Spacer(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 5));
                TextKt.Text("If your subscription includes a free trial, it will be applied to your Google Play account. After the trial, the subscription renews unless canceled. You can cancel anytime.", null, ColorValues.secondary, TintFactory.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 131058);
                // end(true) closes the node opened by startReusableNode. Every start must be
                // matched by one end in this order, or the following groups land in the wrong
                // node.
                composerImpl.end(true);
            } else {
                // This branch is taken only when the applier is not a ComposeNodeMarker, and it
                // ends in a throw, so control never reaches endRestartGroup from here.
                ComposerUtils.invalidNode();
                throw null;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SubscriptionContent(i, 0);
        }
    }

    public static final void TintedIcon(Modifier modifier, int i, ContentScale contentScale, Alignment alignment, String str, long j, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1433225171);
        int i3 = i2 | 6;
        // i2 | 6 marks the modifier slot static, and 28032 (384 + 3072 + 24576) marks
        // contentScale, alignment and str static. Only i, j and bit 0 therefore decide skipping.
        int i4 = ((i2 & 48) == 0 ? i3 | (composerImpl.changed(i) ? 32 : 16) : i3) | 28032;
        if ((196608 & i2) == 0) {
            i4 |= composerImpl.changed(j) ? 131072 : 65536;
        }
        Modifier modifier2;
        ContentScale contentScale2;
        Alignment alignment2;
        String str2;
        if ((i4 & 74899) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            contentScale2 = contentScale;
            alignment2 = alignment;
            str2 = str;
        } else {
            // The body draws with ModifierCompanion.instance, Crop, Center and a null description
            // rather than the received modifier, contentScale, alignment and str. The restart
            // block captures these values, so a restart repeats them.
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            ScaleFitType crop = ContentScaleCompanion.Crop;
            BiasAlignment biasAlignment = AlignmentCompanion.Center;
            Painter painterResource = IconResources.painterResource(i, composerImpl, (i4 >> 3) & 14);
            // The platform filter depends on the API level. From 29 it comes from
            // BlendModeColorFilterHelper; below that it is a PorterDuffColorFilter built from j's
            // ARGB and the mode ColorKt.toPorterDuffMode gives for 5. Both branches use the same
            // mode code 5, which the ColorFilterHolder also stores with j.
            ColorFilterHolder colorFilterHolder = new ColorFilterHolder(j, 5, Build.VERSION.SDK_INT >= 29 ? BlendModeColorFilterHelper.INSTANCE.createColorFilter(j, 5) : new PorterDuffColorFilter(ColorKt.toArgb(j), ColorKt.toPorterDuffMode(5)));
            int i5 = i4 << 6;
            // i5 = i4 << 6 moves slot 0 to slot 2 and slot 2 to slot 4, slot 3 stays, and (i4 >>
            // 9) & 112 moves slot 4 into slot 1. j has no slot in these flags; it reaches g_2.b
            // only inside the ColorFilterHolder.
            g_2.b(painterResource, null, modifierCompanion, biasAlignment, crop, 0.0f, colorFilterHolder, composerImpl, (i4 & 7168) | ((i4 >> 9) & 112) | (i5 & 896) | (57344 & i5), 32);
            str2 = null;
            modifier2 = modifierCompanion;
            contentScale2 = crop;
            alignment2 = biasAlignment;
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TintUpdate(modifier2, i, contentScale2, alignment2, str2, j, i2);
        }
    }

    public static final void LifecycleEffect(Completion onLifecycleStateChanged, Composer composer, int i) {
        NullChecks.checkParameter(onLifecycleStateChanged, "onLifecycleStateChanged");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1970529520);
        if ((((i & 6) == 0 ? (composerImpl.changedInstance(onLifecycleStateChanged) ? 4 : 2) | i : i) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The lifecycle owner comes from a composition local, and collectAsState turns the
            // lifecycle's k() into a State that this group reads.
            State collectAsState = ComposerUtils.collectAsState(((LifecycleOwner) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner())).getLifecycle().k(), composerImpl, 0);
            androidx.lifecycle.r_2 value = (androidx.lifecycle.r_2) collectAsState.getValue();
            // The observer effect is rebuilt when either the callback instance or the collected
            // State object changes.
            boolean changed = composerImpl.changedInstance(onLifecycleStateChanged) | composerImpl.changed(collectAsState);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == ComposerKeys.Empty) {
                rememberedValue = new LifecycleObserverEffect(onLifecycleStateChanged, collectAsState, null);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The current value is the effect key, so each new value cancels the running
            // LifecycleObserverEffect and launches it again with the same remembered instance.
            ComposerUtils.LaunchedEffect(composerImpl, value, (Completion) rememberedValue);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LifecycleContent(onLifecycleStateChanged, i, 0);
        }
    }

    public static final void ToggleIconButton(Modifier modifier, int i, int i2, Action action, Composer composer, int i3) {
        NullChecks.checkParameter(modifier, "modifier");
        NullChecks.checkParameter(action, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1549429150);
        int i4 = i3;
        if ((i3 & 6) == 0) {
            i4 |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((i3 & 48) == 0) {
            i4 |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i4 |= composerImpl.changed(i2) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i4 |= composerImpl.changedInstance(action) ? 2048 : 1024;
        }
        if ((i4 & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Three slots are remembered in a fixed order: a false flag with the NeverEqual
            // policy, an InteractionSource, and a PressEffect holding both. All three are created
            // only on first composition and are not rebuilt when i, i2 or action change.
            Object rememberedValue = composerImpl.rememberedValue();
            Object obj = ComposerKeys.Empty;
            if (rememberedValue == obj) {
                Boolean state = false;
                rememberedValue = ComposerUtils.mutableStateOf(state, EmptyMarker.NeverEqual);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            State state2 = (State) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = new InteractionSource();
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            InteractionSource interactionSource = (InteractionSource) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == obj) {
                rememberedValue3 = new PressEffect(interactionSource, state2, null);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // Keyed on the remembered InteractionSource, which never changes, so the effect is
            // launched once and keeps running while this call stays in composition.
            ComposerUtils.LaunchedEffect(composerImpl, interactionSource, (Completion) rememberedValue3);
            // Reading state2 here subscribes this group to the flag, so a change recomposes it and
            // swaps the painter between i2 (flag true) and i (flag false). The same
            // InteractionSource goes into a_2.d together with action, so PressEffect and a_2.d
            // share one object.
            g_2.b(IconResources.painterResource(((Boolean) state2.getValue()).booleanValue() ? i2 : i, composerImpl, 0), null, androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.c(modifier, 1.3714286f), interactionSource, null, false, null, action, 28), null, ContentScaleCompanion.Fit, 0.0f, null, composerImpl, 24624, 104);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconButtonContent(modifier, i, i2, action, i3, 2);
        }
    }

    public static final void RepeatingButton(Modifier modifier, int i, int i2, Action onPress, Action onRepeat, Composer composer, int i3) {
        NullChecks.checkParameter(modifier, "modifier");
        NullChecks.checkParameter(onPress, "onPress");
        NullChecks.checkParameter(onRepeat, "onRepeat");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-215385045);
        int i4 = i3;
        if ((i3 & 6) == 0) {
            i4 |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((i3 & 48) == 0) {
            i4 |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i4 |= composerImpl.changed(i2) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i4 |= composerImpl.changedInstance(onPress) ? 2048 : 1024;
        }
        if ((24576 & i3) == 0) {
            i4 |= composerImpl.changedInstance(onRepeat) ? 16384 : 8192;
        }
        // 9363 covers bit 0 and the low bits of the five slots, so a new onPress or onRepeat
        // instance is enough to run the body.
        if ((i4 & 9363) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Object rememberedValue = composerImpl.rememberedValue();
            Object obj = ComposerKeys.Empty;
            if (rememberedValue == obj) {
                Boolean state = false;
                rememberedValue = ComposerUtils.mutableStateOf(state, EmptyMarker.NeverEqual);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            State state2 = (State) rememberedValue;
            // The painter follows the remembered flag: i2 while it is true, i otherwise.
            Painter painterResource = IconResources.painterResource(((Boolean) state2.getValue()).booleanValue() ? i2 : i, composerImpl, 0);
            Modifier sizeScale = androidx.compose.foundation.layout.a_2.c(modifier, 1.3714286f);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The DebouncedClick is rebuilt when the onPress slot reads 2048, the different code
            // for slot 3. It holds the same state2 as both FlagActions.
            if ((7168 & i4) == 2048 || rememberedValue2 == obj) {
                rememberedValue2 = new DebouncedClick(onPress, 2, state2);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Action debouncedClick = (Action) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            // FlagAction variants 0 and 1 are remembered once and share state2. The four
            // remembered slots in this function must keep this order between passes.
            if (rememberedValue3 == obj) {
                rememberedValue3 = new FlagAction(state2, 0);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Action repeatStart = (Action) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == obj) {
                rememberedValue4 = new FlagAction(state2, 1);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // Fires onRepeat after 300 ms and then every 60 ms while held.
            g_2.b(painterResource, null, j1_2.g(sizeScale, debouncedClick, repeatStart, (Action) rememberedValue4, onRepeat, 300L, 60L), null, ContentScaleCompanion.Fit, 0.0f, null, composerImpl, 24624, 104);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // DualContent is the same update type StyledText registers, constructed here from
            // modifier, both icon ids and both callbacks.
            endRestartGroup.block = new DualContent(modifier, i, i2, onPress, onRepeat, i3);
        }
    }

    public static final void SwitchButton(Modifier modifier, int i, int i2, boolean enabled, Action action, Composer composer, int i3) {
        NullChecks.checkParameter(modifier, "modifier");
        NullChecks.checkParameter(action, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1483096023);
        int i4 = i3;
        if ((i3 & 6) == 0) {
            i4 |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((i3 & 48) == 0) {
            i4 |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i4 |= composerImpl.changed(i2) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            // enabled has its own change slot, so toggling it from outside reruns the body and can
            // swap the icon without touching the remembered flag.
            i4 |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        if ((24576 & i3) == 0) {
            i4 |= composerImpl.changedInstance(action) ? 16384 : 8192;
        }
        if ((i4 & 9363) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Object rememberedValue = composerImpl.rememberedValue();
            Object obj = ComposerKeys.Empty;
            if (rememberedValue == obj) {
                Boolean state = false;
                rememberedValue = ComposerUtils.mutableStateOf(state, EmptyMarker.NeverEqual);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            State state2 = (State) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = new InteractionSource();
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            InteractionSource interactionSource = (InteractionSource) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == obj) {
                // Created once with the same InteractionSource and flag; the effect below is keyed
                // on that source, so it is launched once.
                rememberedValue3 = new ResetEffect(interactionSource, state2, null);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            ComposerUtils.LaunchedEffect(composerImpl, interactionSource, (Completion) rememberedValue3);
            // The icon is i2 when the remembered flag is true or enabled is true, and i only when
            // both are false. ShapeDefaults.roundedCorner(26) goes to V0_2.o before a_2.d.
            g_2.b(IconResources.painterResource(((Boolean) state2.getValue()).booleanValue() || enabled ? i2 : i, composerImpl, 0), null, androidx.compose.foundation.a_2.d(V0_2.o(androidx.compose.foundation.layout.a_2.c(modifier, 1.0f), ShapeDefaults.roundedCorner(26)), interactionSource, null, false, null, action, 28), null, ContentScaleCompanion.Fit, 0.0f, null, composerImpl, 24624, 104);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FlaggedContent(modifier, i, i2, enabled, action, i3);
        }
    }

    public static final void ClickableBadge(Modifier modifier, int i, int i2, Action action, Composer composer, int i3) {
        NullChecks.checkParameter(modifier, "modifier");
        NullChecks.checkParameter(action, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-647876863);
        int i4 = i3;
        if ((i3 & 6) == 0) {
            i4 |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((i3 & 48) == 0) {
            i4 |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i4 |= composerImpl.changed(i2) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i4 |= composerImpl.changedInstance(action) ? 2048 : 1024;
        }
        if ((i4 & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            BackDispatcherHandle backDispatcherHandle = (BackDispatcherHandle) composerImpl.consume(BackDispatcherLocal.current);
            Object rememberedValue = composerImpl.rememberedValue();
            Object obj = ComposerKeys.Empty;
            if (rememberedValue == obj) {
                Boolean state = false;
                rememberedValue = ComposerUtils.mutableStateOf(state, EmptyMarker.NeverEqual);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            State state2 = (State) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = new InteractionSource();
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            InteractionSource interactionSource = (InteractionSource) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == obj) {
                // ClickEffect is remembered once alongside the flag and the InteractionSource. The
                // three remembered values must keep this order.
                rememberedValue3 = new ClickEffect(interactionSource, state2, null);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            ComposerUtils.LaunchedEffect(composerImpl, interactionSource, (Completion) rememberedValue3);
            // The painter and modifier chain match SwitchButton, with the same corner 26, except
            // that only the remembered flag chooses between i2 and i.
            g_2.b(IconResources.painterResource(((Boolean) state2.getValue()).booleanValue() ? i2 : i, composerImpl, 0), null, androidx.compose.foundation.a_2.d(V0_2.o(androidx.compose.foundation.layout.a_2.c(modifier, 1.0f), ShapeDefaults.roundedCorner(26)), interactionSource, null, false, null, action, 28), null, ContentScaleCompanion.Fit, 0.0f, null, composerImpl, 24624, 104);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // IconButtonContent is shared with ToggleIconButton and ClickableIconButton; this
            // function passes variant 0, ClickableIconButton 1 and ToggleIconButton 2.
            endRestartGroup.block = new IconButtonContent(modifier, i, i2, action, i3, 0);
        }
    }

    public static final void ClickableIconButton(Modifier modifier, int i, int i2, Action action, Composer composer, int i3) {
        NullChecks.checkParameter(modifier, "modifier");
        NullChecks.checkParameter(action, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1739778456);
        int i4 = i3;
        if ((i3 & 6) == 0) {
            i4 |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((i3 & 48) == 0) {
            i4 |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i4 |= composerImpl.changed(i2) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i4 |= composerImpl.changedInstance(action) ? 2048 : 1024;
        }
        if ((i4 & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            BackDispatcherHandle backDispatcherHandle = (BackDispatcherHandle) composerImpl.consume(BackDispatcherLocal.current);
            Object rememberedValue = composerImpl.rememberedValue();
            Object obj = ComposerKeys.Empty;
            if (rememberedValue == obj) {
                Boolean state = false;
                rememberedValue = ComposerUtils.mutableStateOf(state, EmptyMarker.NeverEqual);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            State state2 = (State) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = new InteractionSource();
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            InteractionSource interactionSource = (InteractionSource) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == obj) {
                // ReleaseEffect plays the same part here as ClickEffect and PressEffect in the
                // sibling buttons: built once from the remembered source and flag, and launched
                // once under the source key.
                rememberedValue3 = new ReleaseEffect(interactionSource, state2, null);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            ComposerUtils.LaunchedEffect(composerImpl, interactionSource, (Completion) rememberedValue3);
            // Unlike ClickableBadge, no corner shape is applied and a_2.c gets its own factor; the
            // flag alone selects between i2 and i.
            g_2.b(IconResources.painterResource(((Boolean) state2.getValue()).booleanValue() ? i2 : i, composerImpl, 0), null, androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.c(modifier, 2.1714287f), interactionSource, null, false, null, action, 28), null, ContentScaleCompanion.Fit, 0.0f, null, composerImpl, 24624, 104);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconButtonContent(modifier, i, i2, action, i3, 1);
        }
    }

    public static final void LoadingSpinner(Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1549914998);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((i2 & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The card receives the caller's modifier, corner 16, fixed colors and elevation, and
            // tertiaryLambda as content. (i2 & 14) forwards the modifier slot unchanged, and
            // 196608 marks the lambda in slot 5 as static.
            CardButton.Card(modifier, ShapeDefaults.roundedCorner(16), CardButton.buttonColors(ColorKt.toColor(4294967295L), composerImpl, 6), CardButton.elevation(4, 0.0f, composerImpl, 62), null, tertiaryLambda, composerImpl, (i2 & 14) | 196608, 16);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SpinnerUpdate(modifier, i, 0);
        }
    }

    public static final void IconLabel(String text, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-242678565);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= composerImpl.changed(text) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            AlignmentVertical centerVertically = AlignmentCompanion.CenterVertically;
            // The row places children from the start and centers them vertically; its node is
            // emitted with the same create-or-reuse steps as the column in SubscriptionTermsText.
            RowMeasurePolicy rememberRowMeasurePolicy = RowLayout.rememberRowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 54);
            int compoundKeyHash = composerImpl.compoundKeyHash;
            CompositionScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeNodeHolder.Companion.getClass();
            NodeConstructor constructor = ComposeNode.Constructor;
            // Emit the row node.
            if ((composerImpl.applier instanceof ComposeNodeMarker)) {
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerUtils.set(composerImpl, rememberRowMeasurePolicy, ComposeNode.SetMeasurePolicy);
                ComposerUtils.set(composerImpl, currentCompositionLocalScope, ComposeNode.SetDensity);
                NodeSetter setCompositeKey = ComposeNode.SetCompositeKey;
                if (composerImpl.inserting || !NullChecks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    FipsMode.setCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKey);
                }
                ComposerUtils.set(composerImpl, materialized, ComposeNode.SetModifier);
                Painter painterResource = IconResources.painterResource(2131165736, composerImpl, 0);
                long rgba = ColorKt.rgba(66, 133, 244, 255);
                ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                // The icon comes from a fixed resource with a fixed rgba tint and is sized by
                // c_2.j with 20. A spacer from c_2.m with 8 separates it from the text.
                IconKt.Icon(painterResource, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 20), rgba, composerImpl, 3504, 0);
                SpacerKt.Spacer(composerImpl, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 8));
                // (i2 & 14) forwards the text slot so Text can skip the string comparison when
                // IconLabel already knows it is unchanged.
                TextKt.Text(text, null, ColorValues.primary, TintFactory.sp(15), null, FontWeight.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, (i2 & 14) | 200064, 0, 131026);
                composerImpl.end(true);
            } else {
                ComposerUtils.invalidNode();
                throw null;
            }
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RowContent(i, 0, text, modifier);
        }
    }

    /**
     * onClick occupies slot 0 and str slot 1, matching the parameter order after the leading flag
     * word.
     */
    public static final void PrimaryButton(int i, Composer composer, String str, Action onClick) {
        NullChecks.checkParameter(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1555056248);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= composerImpl.changedInstance(onClick) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(str) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The modifier chain applies c_2.d with 0.95, then a_2.n with the t0(30) value, then
            // c_2.e with the t0(55) value. All sizes come from e_2.t0, so they are computed during
            // composition.
            Modifier height = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(ModifierCompanion.instance, 0.95f), 0.0f, e_2.t0(30, composerImpl), 0.0f, 0.0f, 13), e_2.t0(55, composerImpl));
            CornerShape cornerShape = ShapeDefaults.roundedCorner(e_2.t0(12, composerImpl));
            ButtonElevation elevation = CardButton.elevation(e_2.t0(3, composerImpl), e_2.t0(3, composerImpl), composerImpl, 60);
            ButtonColors buttonColors = CardButton.buttonColors(AppColors.buttonColor, composerImpl, 6);
            Object rememberedValue = composerImpl.rememberedValue();
            // The ClickAction is rebuilt when the onClick slot reads 4, the different code for
            // slot 0, or on first composition.
            if ((i2 & 14) == 4 || rememberedValue == ComposerKeys.Empty) {
                rememberedValue = new ClickAction(onClick, 6);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // LabelText variant 2 renders str inside the button, and 100663296 marks that content
            // lambda static.
            CardButton.Button((Action) rememberedValue, height, false, cornerShape, buttonColors, elevation, null, null, ComposableLambdas.composableLambda(-947637011, new LabelText(str, 2), composerImpl), composerImpl, 100663296, 196);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabelContent(onClick, str, i);
        }
    }

    public static final void ToggleSwitchRow(Modifier modifier, ComposableLambda composableLambda, Composer composer, int i) {
        NullChecks.checkParameter(modifier, "modifier");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1482985200);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(composableLambda) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The remembered flag starts false with NeverEqual, so each write triggers readers
            // even if the value repeats.
            Object rememberedValue = composerImpl.rememberedValue();
            Object obj = ComposerKeys.Empty;
            if (rememberedValue == obj) {
                Boolean state = false;
                rememberedValue = ComposerUtils.mutableStateOf(state, EmptyMarker.NeverEqual);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            State state2 = (State) rememberedValue;
            Boolean value = (Boolean) state2.getValue();
            value.getClass();
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = new RepeatedSink(state2, null);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The flag's current value keys RepeatedSink, so every change of the flag cancels the
            // running effect and launches it again.
            ComposerUtils.LaunchedEffect(composerImpl, value, (Completion) rememberedValue2);
            Boolean value2 = (Boolean) state2.getValue();
            boolean booleanValue3 = value2;
            // The SwitchState is remembered inside two nested replaceable groups and created from
            // the flag's value on the first pass only. The setValue that follows copies the flag
            // into it on every pass, so the switch follows state2 even though the object is built
            // once. The two end(false) calls close those groups and must stay paired with the
            // starts.
            composerImpl.startReplaceableGroup(-1963273955);
            composerImpl.startReplaceableGroup(-492369756);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == obj) {
                rememberedValue3 = new SwitchState(booleanValue3);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            composerImpl.end(false);
            SwitchState switchState = (SwitchState) rememberedValue3;
            switchState.state.setValue(value2);
            composerImpl.end(false);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == obj) {
                // FlagAction variant 2 is the switch's change action and shares state2 with
                // RepeatedSink and ToggleContent.
                rememberedValue4 = new FlagAction(state2, 2);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // (i2 << 6) & 896 moves the modifier from slot 0 into slot 2, the modifier's place
            // among show's arguments. 805306416 is 805306368 + 48, the static code for the content
            // lambda in slot 9 and for the action in slot 1.
            ServiceLocator.show(switchState, (Action) rememberedValue4, modifier, false, 0.0f, null, null, null, false, ComposableLambdas.composableLambda(-2109499705, new ToggleContent(composableLambda, 0, state2), composerImpl), composerImpl, ((i2 << 6) & 896) | 805306416);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RowContent(modifier, composableLambda, i, 1, false);
        }
    }

    public static final void LegalFooter(Action action, Action action2, Action action3, Composer composer, int i) {
        NullChecks.checkParameter(action, "onSubscriptionPolicyClick");
        NullChecks.checkParameter(action2, "onPrivacyPolicyClick");
        NullChecks.checkParameter(action3, "onTermsOfUseClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-462340535);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= composerImpl.changedInstance(action) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(action2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(action3) ? 256 : 128;
        }
        if ((i2 & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The row fills the width through c_2.d with 1.0 and is composed with SizedContent
            // variant 3. The modifier must be materialized before the row node starts.
            Modifier modifier = ComposedModifierKt.composed(androidx.compose.foundation.layout.c_2.d(ModifierCompanion.instance, 1.0f), new SizedContent(3));
            RowMeasurePolicy rememberRowMeasurePolicy = RowLayout.rememberRowMeasurePolicy(Arrangement.Center, AlignmentCompanion.Top, composerImpl, 6);
            int compoundKeyHash = composerImpl.compoundKeyHash;
            CompositionScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeNodeHolder.Companion.getClass();
            NodeConstructor constructor = ComposeNode.Constructor;
            // Emit the row node.
            if ((composerImpl.applier instanceof ComposeNodeMarker)) {
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerUtils.set(composerImpl, rememberRowMeasurePolicy, ComposeNode.SetMeasurePolicy);
                ComposerUtils.set(composerImpl, currentCompositionLocalScope, ComposeNode.SetDensity);
                NodeSetter setCompositeKey = ComposeNode.SetCompositeKey;
                if (composerImpl.inserting || !NullChecks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    FipsMode.setCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKey);
                }
                ComposerUtils.set(composerImpl, materialized, ComposeNode.SetModifier);
                Object empty = ComposerKeys.Empty;
                Object rememberedValue = composerImpl.rememberedValue();
                // Each link gets its own ClickAction, remembered in its own slot and rebuilt only
                // when that link's callback slot reads different: 4 for the first, 32 for the
                // second, 256 for the third.
                if ((i2 & 14) == 4 || rememberedValue == empty) {
                    rememberedValue = new ClickAction(action, 8);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // Flag 6 marks the literal label as static for PolicyLink, so only the click
                // action is compared there.
                PolicyLink(6, composerImpl, "Subscription Policy", (Action) rememberedValue);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if ((i2 & 112) == 32 || rememberedValue2 == empty) {
                    rememberedValue2 = new ClickAction(action2, 9);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                PolicyLink(6, composerImpl, "Privacy Policy", (Action) rememberedValue2);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if ((i2 & 896) == 256 || rememberedValue3 == empty) {
                    rememberedValue3 = new ClickAction(action3, 10);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                PolicyLink(6, composerImpl, "Terms Of Use", (Action) rememberedValue3);
                composerImpl.end(true);
            } else {
                ComposerUtils.invalidNode();
                throw null;
            }
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateBlock(action, action2, action3, i, 1);
        }
    }

    public static final void ErrorPanel(float f, int i, String errorTitle, String errorMessage, long j, boolean z, Action action, Composer composer, int i2, int i3) {
        NullChecks.checkParameter(errorTitle, "errorTitle");
        NullChecks.checkParameter(action, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-190922785);
        int i4 = i2;
        if ((i2 & 6) == 0) {
            i4 |= composerImpl.changed(f) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composerImpl.changed(errorTitle) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composerImpl.changed(errorMessage) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= composerImpl.changed(j) ? 16384 : 8192;
        }
        // Bit 5 of i3 marks z as defaulted; its slot is then set static and z becomes false before
        // use.
        if ((i3 & 32) != 0) {
            i4 |= 196608;
        } else if ((i2 & 196608) == 0) {
            i4 |= composerImpl.changed(z) ? 131072 : 65536;
        }
        if ((1572864 & i2) == 0) {
            i4 |= composerImpl.changedInstance(action) ? 1048576 : 524288;
        }
        // 599187 covers bit 0 and the low bits of the seven slots, so any changed argument runs
        // the body.
        if ((599187 & i4) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((i3 & 32) != 0) {
                z = false;
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // The box takes c_2.c with 1.0 and then a_2.n with f as its second argument, so f is
            // the only caller-controlled spacing of the panel.
            Modifier padding = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, f, 0.0f, 0.0f, 13);
            MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.Center, false);
            int compoundKeyHash = composerImpl.compoundKeyHash;
            CompositionScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padding);
            ComposeNodeHolder.Companion.getClass();
            NodeConstructor constructor = ComposeNode.Constructor;
            // The applier check is done once and reused for both nested nodes; a failure in either
            // leads to the same throwing branch.
            boolean validApplier = composerImpl.applier instanceof ComposeNodeMarker;
            // Emit the outer box node.
            if (validApplier) {
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNode.SetMeasurePolicy;
                ComposerUtils.set(composerImpl, rememberBoxMeasurePolicy, setMeasurePolicy);
                NodeSetter setDensity = ComposeNode.SetDensity;
                ComposerUtils.set(composerImpl, currentCompositionLocalScope, setDensity);
                NodeSetter setCompositeKey = ComposeNode.SetCompositeKey;
                if (composerImpl.inserting || !NullChecks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    FipsMode.setCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKey);
                }
                NodeSetter setModifier = ComposeNode.SetModifier;
                ComposerUtils.set(composerImpl, materialized, setModifier);
                AlignmentHorizontal centerHorizontally = AlignmentCompanion.CenterHorizontally;
                ColumnMeasurePolicy rememberColumnMeasurePolicy = ColumnDefaults.rememberColumnMeasurePolicy(Arrangement.Top, centerHorizontally, composerImpl, 48);
                int compoundKeyHash2 = composerImpl.compoundKeyHash;
                CompositionScope currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                // Emit the inner column node.
                if (validApplier) {
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUtils.set(composerImpl, rememberColumnMeasurePolicy, setMeasurePolicy);
                    ComposerUtils.set(composerImpl, currentCompositionLocalScope2, setDensity);
                    if (composerImpl.inserting || !NullChecks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                        FipsMode.setCompositeKeyHash(compoundKeyHash2, composerImpl, compoundKeyHash2, setCompositeKey);
                    }
                    ComposerUtils.set(composerImpl, materialized2, setModifier);
                    // (i4 & 112) passes i's slot straight through, and (i4 << 3) & 458752 moves j
                    // from slot 4 to slot 5, TintedIcon's tint position. The null arguments are
                    // replaced inside TintedIcon by its own fixed values.
                    TintedIcon(null, i, null, null, null, j, composerImpl, (i4 & 112) | ((i4 << 3) & 458752));
                    SpacerKt.Spacer(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, SdpHelperKt.getSdp(17, composerImpl, 6)));
                    long textColor = AppColors.textColor;
                    // (i4 >> 6) & 14 moves errorTitle from slot 2 to Text's slot 0, and 384 marks
                    // the color in slot 2 static. Both texts use the same AppColors.textColor with
                    // different font resources.
                    TextKt.Text(errorTitle, null, textColor, SdpHelperKt.getSsp(15, composerImpl, 6), null, null, TintFactory.create(IconResources.iconResource(2131230721)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, ((i4 >> 6) & 14) | 384, 0, 130994);
                    SpacerKt.Spacer(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, SdpHelperKt.getSdp(12, composerImpl, 6)));
                    // errorMessage is forwarded the same way through (i4 >> 9) & 14. Unlike the
                    // title it also receives a TextOverflowValue of 3 and a getSsp(14) value.
                    TextKt.Text(errorMessage, null, textColor, SdpHelperKt.getSsp(11, composerImpl, 6), null, null, TintFactory.create(IconResources.iconResource(2131230723)), 0L, null, new TextOverflowValue(3), SdpHelperKt.getSsp(14, composerImpl, 6), 0, false, 0, 0, null, null, composerImpl, ((i4 >> 9) & 14) | 384, 0, 129458);
                    SpacerKt.Spacer(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, SdpHelperKt.getSdp(33, composerImpl, 6)));
                    // The two branches open replace groups with different keys, so the button's
                    // remembered ClickAction lives only in the z group. Switching z to false and
                    // back recreates it.
                    if (z) {
                        composerImpl.startReplaceGroup(1977321486);
                        Modifier height = androidx.compose.foundation.layout.c_2.e(modifierCompanion, e_2.t0(50, composerImpl));
                        TextFieldColors colors = TextFieldDefaults.colors(composerImpl);
                        // The button's first color is j unless j is ColorValues.unspecified, in
                        // which case the default text color is used. The other three colors come
                        // unchanged from TextFieldDefaults.
                        long j2 = j != ColorValues.unspecified ? j : colors.textColor;
                        long j3 = colors.labelColor;
                        long j4 = colors.cursorColor;
                        long j5 = colors.borderColor;
                        TextFieldColors textFieldColors = new TextFieldColors(j2, j5, j3, j4);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // Rebuilt when the action slot (bits 19-21) reads 1048576, the different
                        // code for slot 6, or on first composition.
                        if ((i4 & 3670016) == 1048576 || rememberedValue == ComposerKeys.Empty) {
                            rememberedValue = new ClickAction(action, 7);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        CardButton.TextButton((Action) rememberedValue, height, false, null, textFieldColors, null, null, null, null, secondaryLambda, composerImpl, 805306368);
                    } else {
                        composerImpl.startReplaceGroup(1974814919);
                    }
                    // end(false) closes the replace group of either branch, then the two end(true)
                    // calls close the column and the box, innermost first. The order must match
                    // the starts above.
                    composerImpl.end(false);
                    composerImpl.end(true);
                    composerImpl.end(true);
                } else {
                    ComposerUtils.invalidNode();
                    throw null;
                }
            } else {
                ComposerUtils.invalidNode();
                throw null;
            }
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // z has already been set to false when its default bit was on, and that value is
            // captured together with the original i2 and i3.
            endRestartGroup.block = new ItemContent(f, i, errorTitle, errorMessage, j, z, action, i2, i3);
        }
    }
}

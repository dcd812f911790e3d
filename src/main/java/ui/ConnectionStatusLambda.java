/*
 * A single Function3 class whose kind field selects one of four unrelated bodies, with first and
 * second holding what that body captured. Kind 0 is the callback built by
 * CancellableContinuationWrapper.tryResume: it stores the owner in the decoder and completes it.
 * Kind 1 shows a status card under an animated-visibility scope. It picks the no-network or the
 * TV-unreachable message by comparing the status text with two string resources. Kind 2 lays out a
 * card's content: a full-width background image, then a row holding an icon, a title and subtitle
 * column, and a trailing image. Any other kind hands an undelivered element to its handler.
 */
package ui;

import runtime.Applier;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;

import text.FontWeight;

import app.telemetry.FipsMode;

import android.content.Context;

import modifier.Alignment;
import modifier.ComposedModifier;
import modifier.EmptyModifier;
import modifier.Modifier;
import modifier.VerticalAlignment;

import com.google.android.gms.internal.play_billing.n0_2;

import graphics.ColorValues;

import ir.kaaveh.sdpcompose.SdpHelperKt;

import animation.AnimatedVisibilityScope;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScopeImpl;

import measure.ContentScale;
import measure.ContentScales;
import measure.MeasurePolicy;

import node.ComposeUiNodes;
import node.NodeFactory;
import node.NodeSetter;

import actions.ActionLambda;
import checks.Intrinsics;
import app.tv.remote.UiComponents;
import context.CoroutineContext;
import core.UndeliveredElementHandler;
import effects.EffectDefaults;
import functions.Function0;
import functions.Function1;
import functions.Function3;
import X5.Unit;
import theme.ThemeColors;

public final class ConnectionStatusLambda implements Function3 {
    /**
     * Selects the body in invoke. The types of first and second depend on it, so a wrong pairing
     * fails with ClassCastException at the first cast.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public ConnectionStatusLambda(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            // Sets the decoder state to owner and then completes with owner. NavigationLambda kind
            // 0 does only the second step, because resume writes the state itself.
            case 0: {
                CancellableContinuationWrapper wrapper = (CancellableContinuationWrapper) this.second;
                Object owner = wrapper.owner;
                WireDecoder mutex = (WireDecoder) this.first;
                WireDecoder.STATE_UPDATER.set(mutex, owner);
                mutex.complete(wrapper.owner);
                return Unit.INSTANCE;
            }
            case 1: {
                // Here obj is the visibility scope and obj2 the composer. first holds the current
                // status text, second the Android context, and obj3 is not read.
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                // Fails at once if the receiver scope is null, before anything is drawn.
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                Context appContext = (Context) this.second;
                String noNetworkText = appContext.getString(2131820835);
                String status = (String) this.first;
                // The status is matched against localized strings, not a code. first must
                // therefore hold the exact text from the same resources for a card to appear.
                boolean isNoNetwork = Intrinsics.areEqual(status, noNetworkText);
                EmptyMarker empty = ComposerConstants.EMPTY;
                if (isNoNetwork) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each branch opens a replace group with its own key. Switching between
                    // messages therefore replaces the old card instead of reusing its slots, and
                    // every start is paired with an end below.
                    composerImpl.startReplaceGroup(492031192);
                    float spacing = 2;
                    long accent = ThemeColors.ACCENT;
                    Object onClick = composerImpl.rememberedValue();
                    // EMPTY means nothing has been remembered in this slot yet. The click handler
                    // is created only then, and later recompositions reuse the stored instance
                    // instead of allocating a new one.
                    if (onClick == empty) {
                        onClick = new ActionLambda(7);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    UiComponents.StatusCard(spacing, 2131165660, status, "Check your Wi-Fi or network\nsettings and try again.", accent, false,
                            (Function0) onClick, composerImpl, 1600518, 32);
                    // Closes the no-network group opened above.
                    composerImpl.end(false);
                } else {
                    boolean isTvUnreachable = Intrinsics.areEqual(status, appContext.getString(2131820834));
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (isTvUnreachable) {
                        composerImpl.startReplaceGroup(492473376);
                        float spacing = 2;
                        long accent = ThemeColors.ACCENT;
                        Object onClick = composerImpl.rememberedValue();
                        if (onClick == empty) {
                            onClick = new ActionLambda(7);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // This card and the no-network card share the spacing, the accent color
                        // and the remembered click handler. They differ only in the image resource
                        // and the help text.
                        UiComponents.StatusCard(spacing, 2131165659, status,
                                "Make sure your TV is turned on and\nconnected to the same Wi-Fi as your phone.",
                                accent, false, (Function0) onClick, composerImpl, 1600518, 32);
                    } else {
                        // When the status matches neither message, an empty group is still opened
                        // and closed, so the group structure stays the same shape in every case.
                        composerImpl.startReplaceGroup(480578304);
                    }
                    // Closes whichever of the two groups this branch opened.
                    composerImpl.end(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // Change flags passed in by the caller of this content lambda.
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                ComposerImpl skippingComposer;
                // Example: changed = 16 gives 16 & 0x11 = 16, so if the composer is skipping, the
                // whole group is skipped and the earlier UI is kept. changed = 17 gives 17, so the
                // body always runs.
                if ((changed & 0x11) == 16 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    EmptyModifier companion = EmptyModifier.INSTANCE;
                    Modifier fillModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                    // The outer box stacks its children from the top start, so the background
                    // image and the row below overlap.
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Key hash, locals and materialized modifier are read before startReusableNode
                    // and written into the node below. The same sequence repeats for the row and
                    // the column.
                    int boxKeyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifier.materializeModifier(composer, fillModifier);
                    NodeFactory constructor = ComposeUiNodes.CONSTRUCTOR;
                    boolean hasApplier = composerImpl.applier instanceof Applier;
                    // A layout node can be emitted only through an Applier. Otherwise
                    // invalidApplier is called, and throw null ends this path if that call
                    // returns.
                    if (!hasApplier) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    // While inserting, a new node is created from the constructor. On
                    // recomposition, the node already at this position is reused instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
                    ComposeRuntime.set(composer, boxPolicy, setMeasurePolicy);
                    NodeSetter setLocals = ComposeUiNodes.SET_LOCALS;
                    ComposeRuntime.set(composer, boxLocals, setLocals);
                    NodeSetter setKeyHash = ComposeUiNodes.SET_KEY_HASH;
                    // The key hash is written only for a new node or when it differs from the
                    // remembered value, which avoids a needless update on each recomposition.
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                        FipsMode.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = ComposeUiNodes.SET_MODIFIER;
                    ComposeRuntime.set(composer, boxModifier, setModifier);
                    UiComponents.DrawableImage(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 2131165313,
                            ContentScales.FILL_WIDTH, null, composer, 390, 8);
                    n0_2.p(-200.0F, 1200, EffectDefaults.DEFAULT, composer, 3504);
                    VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                    // The row places its children from the start and centers them vertically.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, centerVertically, composer, 48);
                    int rowKeyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifier.materializeModifier(composer, companion);
                    if (!hasApplier) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeRuntime.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeRuntime.set(composer, rowLocals, setLocals);
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                        FipsMode.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                    }
                    ComposeRuntime.set(composer, rowModifier, setModifier);
                    // In order, the row holds a leading icon, a weighted text column and a
                    // trailing image.
                    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                    Modifier leadingIconModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.o(companion,
                            null, 3), SdpHelperKt.getSdp(15, composer, 6), 0.0F, 0.0F, 0.0F, 14);
                    ContentScale fit = ContentScales.FIT;
                    UiComponents.DrawableImage(leadingIconModifier, 2131165422, fit, null, composer, 384, 8);
                    // Weight 1 makes the text column take all the row width left over after the
                    // two images, which pushes the trailing image to the far end.
                    Modifier columnOuterModifier = androidx.compose.foundation.layout.a_2.n(RowScopeImpl.weight(rowScope, companion, 1.0F),
                            SdpHelperKt.getSdp(10, composer, 6), 0.0F, 0.0F, 0.0F, 14);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
                    int columnKeyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifier.materializeModifier(composer, columnOuterModifier);
                    if (!hasApplier) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeRuntime.set(composer, columnPolicy, setMeasurePolicy);
                    ComposeRuntime.set(composer, columnLocals, setLocals);
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                        FipsMode.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                    }
                    ComposeRuntime.set(composer, columnModifier, setModifier);
                    long titleSize = com.google.crypto.tink.shaded.protobuf.e_2.u0(22, composer);
                    FontWeight bold = FontWeight.BOLD;
                    long titleColor = ColorValues.PRIMARY_TEXT;
                    // The title text comes from first and the subtitle from second, both cast to
                    // String, so this kind must be built with two strings.
                    UiComponents.StyledText(null, (String) this.first, titleColor, 2131230721, bold, titleSize, 0, 0, 0, 0L, composer, 24960, 961);
                    Modifier subtitleModifier = androidx.compose.foundation.layout.a_2.n(companion, 0.0F, SdpHelperKt.getSdp(3, composer, 6), 0.0F,
                            0.0F, 13);
                    long subtitleSize = com.google.crypto.tink.shaded.protobuf.e_2.u0(13, composer);
                    FontWeight medium = FontWeight.MEDIUM;
                    long subtitleColor = ThemeColors.SUBTITLE;
                    UiComponents.StyledText(subtitleModifier, (String) this.second, subtitleColor, 2131230724, medium, subtitleSize, 0, 0, 0, 0L,
                            composer, 24960, 960);
                    // Closes the column. The two end calls below close the row and then the box;
                    // dropping any of them would leave the group tree unbalanced.
                    composerImpl.end(true);
                    UiComponents.DrawableImage(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.o(companion,
                            null, 3), 0.0F, 0.0F, SdpHelperKt.getSdp(10, composer, 6), 0.0F, 11), 2131165716, fit, null,
                            composer, 384, 8);
                    composerImpl.end(true);
                    composerImpl.end(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Only obj3 is read here. first is the handler for the undelivered element and
                // second is that element.
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                UndeliveredElementHandler.callUndeliveredElement((Function1) this.first, this.second, coroutineContext);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Supplies six content bodies for a screen, each taking a receiver scope, a composer and an
 * Integer of flags, with switching_field choosing which one runs. Case 0 and the default draw a
 * StyledText from a resource, case 1 a text label, and case 2 a padded column holding two rows of
 * two IconLabels. Case 3 draws a resource string and case 4 a box with an uppercased label. Except
 * in case 3, each case first tests the flags and composer and, when the skip condition holds,
 * moves to the group end instead of emitting content. Cases 2 and 4 build layout nodes by hand
 * through ComposerImpl, so their start and end node calls must stay paired.
 */
package app.tv.remote;

import material.TextComposables;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerUtils;
import runtime.ComposeNodeMarker;
import runtime.CompositionScope;

import app.telemetry.FipsMode;

import X5.Unit;

import functions.Function3;

import graphics.ColorValues;

import layout.Arrangement;
import layout.ArrangementSpacing;
import layout.BoxDefaults;
import layout.ColumnDefaults;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.LayoutWeightModifier;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.TranslateScope;

import ui.AlignmentValues;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import measure.IconSpecs;
import measure.MeasurePolicy;

import node.ComposeFactory;
import node.ComposeNode;
import node.ComposeUi;
import node.NodeSetter;

import checks.Checks;

import resources.ResourceImages;

import styling.Styles;

import fonts.TextStyles;

import assets.StringResource;

import assetloading.ResourceResolver;

import animation.VisibilityScope;

import java.util.Locale;

public final class RemoteScreenContent implements Function3 {
    /**
     * Fixed at construction; 0 to 4 have their own case, and every other value takes the default
     * branch.
     */
    public final int switching_field;

    public RemoteScreenContent(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switching_field) {
            case 0:
                TranslateScope translateScope = (TranslateScope) obj;
                Composer composer2 = (Composer) obj2;
                // The Integer carries the flags tested by the skip rule below.
                int intValue = ((Integer) obj3).intValue();
                // Checks.requireParam receives the scope receiver with a label; the receiver is
                // not used again in this case.
                Checks.requireParam(translateScope, "$this$TranslateAnimate");
                // Content is emitted unless flags & 17 equals 16 and the composer is skipping. For
                // example, flags 16 give 16 & 17 = 16, so a skipping composer jumps to the group
                // end, while flags 17 give 17 and always emit.
                if ((intValue & 17) != 16 || !((ComposerImpl) composer2).isSkipping()) {
                    UiComponents.StyledText(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.instance, 1.0f), 2131165709, IconSpecs.defaultStyle, null, composer2, 390, 8);
                    return Unit.instance;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // On the skip path nothing is emitted, and the composer is moved to the end of the
                // current group.
                composerImpl.skipToGroupEnd();
                return Unit.instance;
            case 1:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Checks.requireParam(columnScope, "$this$FilledTonalButton");
                if ((intValue2 & 17) != 16 || !((ComposerImpl) composer3).isSkipping()) {
                    // Draws a fixed string in ColorValues.primaryColor with a font loaded through
                    // ResourceImages; the trailing ints are passed as given.
                    TextComposables.text("Connect to Smart TV", null, ColorValues.primaryColor,
                            com.google.crypto.tink.shaded.protobuf.e_2.u0(16, composer3), null, null,
                            Styles.fontFamily(ResourceImages.font(2131230723)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 390,
                            0, 130994);
                    return Unit.instance;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                composerImpl2.skipToGroupEnd();
                return Unit.instance;
            case 2:
                LayoutWeightModifier layoutWeightModifier = (LayoutWeightModifier) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Checks.requireParam(layoutWeightModifier, "$this$Card");
                // The test is written the other way round from cases 0 and 1 but selects the same
                // skip path: flags & 17 == 16 together with a skipping composer.
                if ((intValue3 & 17) == 16 && ((ComposerImpl) composer4).isSkipping()) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                    composerImpl3.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                    // Built from ModifierCompanion.instance, and the padding of spacing is applied
                    // on top of it below.
                    Modifier fillHeightModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    // The same 20 serves as the column padding and as the spacing between items in
                    // each row, so changing it moves both.
                    float spacing = 20;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(fillHeightModifier, spacing);
                    // Items in the column are spaced by 12 and centered horizontally, and the two
                    // rows below are its children.
                    ColumnMeasurePolicy columnMeasurePolicyRememberColumnMeasurePolicy = ColumnDefaults.rememberColumnMeasurePolicy(Arrangement.spacedBy(12), AlignmentValues.centerHorizontally, composer4, 6);
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    // Read before startNode and written into the node after it is created or
                    // reused.
                    int compoundKeyHash = composerImpl4.compoundKeyHash;
                    CompositionScope compositionScopeCurrentCompositionLocalMap = composerImpl4.currentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifiers.materialize(composer4, paddedModifier);
                    ComposeUi.Companion.getClass();
                    ComposeFactory composeFactory = ComposeNode.constructor;
                    // Computed once and checked again before each of the three startNode calls
                    // below.
                    boolean hasNodeApplier = composerImpl4.applier instanceof ComposeNodeMarker;
                    if (!hasNodeApplier) {
                        // If invalidNodeError returns, throw null raises a NullPointerException,
                        // so execution never continues past a wrong applier.
                        ComposerUtils.invalidNodeError();
                        throw null;
                    }
                    composerImpl4.startNode();
                    // A node is created only while the composer is inserting; otherwise the node
                    // already in that slot is reused and only its values are updated.
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(composeFactory);
                    } else {
                        composerImpl4.useNode();
                    }
                    NodeSetter nodeSetter = ComposeNode.setMeasurePolicy;
                    // Values are written in a fixed order: measure policy, composition scope,
                    // composite key, then the materialized modifier.
                    ComposerUtils.setNodeValue(composer4, columnMeasurePolicyRememberColumnMeasurePolicy, nodeSetter);
                    NodeSetter nodeSetter2 = ComposeNode.setCompositionScope;
                    ComposerUtils.setNodeValue(composer4, compositionScopeCurrentCompositionLocalMap, nodeSetter2);
                    NodeSetter nodeSetter3 = ComposeNode.setCompositeKey;
                    // The key hash is written when inserting or when the remembered value differs.
                    // For example, when not inserting, a remembered 42 with a hash of 42 skips the
                    // write.
                    if (composerImpl4.inserting || !Checks.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        FipsMode.setCompositeKeyHash(compoundKeyHash, composerImpl4, compoundKeyHash, nodeSetter3);
                    }
                    NodeSetter nodeSetter4 = ComposeNode.setModifier;
                    ComposerUtils.setNodeValue(composer4, modifierMaterialize, nodeSetter4);
                    Modifier modifierFillHeight = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    ArrangementSpacing rowSpacing = Arrangement.spacedBy(spacing);
                    VerticalAlignment verticalAlignment = AlignmentValues.centerVertically;
                    // Each row places its items spaced by 20 and centered vertically.
                    RowMeasurePolicy rowMeasurePolicyRememberRowMeasurePolicy = RowLayout.rememberRowMeasurePolicy(rowSpacing, verticalAlignment, composer4, 6);
                    int compoundKeyHash2 = composerImpl4.compoundKeyHash;
                    CompositionScope compositionScopeCurrentCompositionLocalMap2 = composerImpl4.currentCompositionLocalMap();
                    Modifier modifierMaterialize2 = ComposedModifiers.materialize(composer4, modifierFillHeight);
                    if (!hasNodeApplier) {
                        ComposerUtils.invalidNodeError();
                        throw null;
                    }
                    composerImpl4.startNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(composeFactory);
                    } else {
                        composerImpl4.useNode();
                    }
                    // The row repeats the node sequence of the column, reusing the node setters
                    // fetched for it.
                    ComposerUtils.setNodeValue(composer4, rowMeasurePolicyRememberRowMeasurePolicy, nodeSetter);
                    ComposerUtils.setNodeValue(composer4, compositionScopeCurrentCompositionLocalMap2, nodeSetter2);
                    if (composerImpl4.inserting || !Checks.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                        FipsMode.setCompositeKeyHash(compoundKeyHash2, composerImpl4, compoundKeyHash2, nodeSetter3);
                    }
                    ComposerUtils.setNodeValue(composer4, modifierMaterialize2, nodeSetter4);
                    ColumnScope columnScope2 = ColumnScope.instance;
                    // Both labels get weight 1.0f, so the row's space is shared between them in
                    // equal parts.
                    UiComponents.IconLabel("Complete Remote", ColumnScope.weight(columnScope2, modifierCompanion, 1.0f), composer4, 6);
                    UiComponents.IconLabel("Keyboard Access", ColumnScope.weight(columnScope2, modifierCompanion, 1.0f), composer4, 6);
                    // Closes the first row; the column stays open, so the second row becomes its
                    // sibling.
                    composerImpl4.endNode(true);
                    Modifier modifierFillHeight2 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    RowMeasurePolicy rowMeasurePolicyRememberRowMeasurePolicy2 = RowLayout.rememberRowMeasurePolicy(Arrangement.spacedBy(spacing), verticalAlignment, composer4, 6);
                    int compoundKeyHash3 = composerImpl4.compoundKeyHash;
                    CompositionScope compositionScopeCurrentCompositionLocalMap3 = composerImpl4.currentCompositionLocalMap();
                    Modifier modifierMaterialize3 = ComposedModifiers.materialize(composer4, modifierFillHeight2);
                    if (!hasNodeApplier) {
                        ComposerUtils.invalidNodeError();
                        throw null;
                    }
                    composerImpl4.startNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(composeFactory);
                    } else {
                        composerImpl4.useNode();
                    }
                    ComposerUtils.setNodeValue(composer4, rowMeasurePolicyRememberRowMeasurePolicy2, nodeSetter);
                    ComposerUtils.setNodeValue(composer4, compositionScopeCurrentCompositionLocalMap3, nodeSetter2);
                    if (composerImpl4.inserting || !Checks.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                        FipsMode.setCompositeKeyHash(compoundKeyHash3, composerImpl4, compoundKeyHash3, nodeSetter3);
                    }
                    ComposerUtils.setNodeValue(composer4, modifierMaterialize3, nodeSetter4);
                    UiComponents.IconLabel("Touchpad Navigation", ColumnScope.weight(columnScope2, modifierCompanion, 1.0f), composer4, 6);
                    UiComponents.IconLabel("Remove Ads", ColumnScope.weight(columnScope2, modifierCompanion, 1.0f), composer4, 6);
                    // Three nodes were opened, so these two endNode calls close the second row and
                    // then the column; dropping either would leave the node tree unbalanced.
                    composerImpl4.endNode(true);
                    composerImpl4.endNode(true);
                }
                return Unit.instance;
            case 3:
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Composer composer5 = (Composer) obj2;
                ((Integer) obj3).intValue();
                Checks.requireParam(visibilityScope, "$this$AnimatedVisibility");
                // Unlike the other cases there is no skip test: the flags are unboxed and ignored,
                // and the resolved string is emitted on every call.
                Styles.text(ResourceResolver.resolve(new StringResource(2131755010), composer5).getValue(), null, false, true, null, 0.0f, Integer.MAX_VALUE, false, false, false, false, 0, false, false, null, null, false, false, null, false, 0, composer5, 1575936, 0, 0, 4194230);
                return Unit.instance;
            case 4:
                LayoutWeightModifier layoutWeightModifier2 = (LayoutWeightModifier) obj;
                Composer composer6 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                Checks.requireParam(layoutWeightModifier2, "$this$Card");
                // Same skip rule as cases 0 and 1, and only the non-skip path opens a node.
                if ((intValue4 & 17) != 16 || !((ComposerImpl) composer6).isSkipping()) {
                    Modifier modifierFillWidth = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.instance, 1.0f);
                    // One box node holds the single label.
                    MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxDefaults.rememberBoxMeasurePolicy(AlignmentValues.center, false);
                    ComposerImpl composerImpl7 = (ComposerImpl) composer6;
                    int compoundKeyHash4 = composerImpl7.compoundKeyHash;
                    CompositionScope compositionScopeCurrentCompositionLocalMap4 = composerImpl7.currentCompositionLocalMap();
                    Modifier modifierMaterialize4 = ComposedModifiers.materialize(composer6, modifierFillWidth);
                    ComposeUi.Companion.getClass();
                    ComposeFactory composeFactory2 = ComposeNode.constructor;
                    if (!(composerImpl7.applier instanceof ComposeNodeMarker)) {
                        ComposerUtils.invalidNodeError();
                        throw null;
                    }
                    composerImpl7.startNode();
                    if (composerImpl7.inserting) {
                        composerImpl7.createNode(composeFactory2);
                    } else {
                        composerImpl7.useNode();
                    }
                    // Written in the same order as in case 2: measure policy, scope, key when
                    // needed, then modifier.
                    ComposerUtils.setNodeValue(composer6, measurePolicyRememberBoxMeasurePolicy, ComposeNode.setMeasurePolicy);
                    ComposerUtils.setNodeValue(composer6, compositionScopeCurrentCompositionLocalMap4, ComposeNode.setCompositionScope);
                    NodeSetter nodeSetter5 = ComposeNode.setCompositeKey;
                    if (composerImpl7.inserting || !Checks.areEqual(composerImpl7.rememberedValue(), Integer.valueOf(compoundKeyHash4))) {
                        FipsMode.setCompositeKeyHash(compoundKeyHash4, composerImpl7, compoundKeyHash4, nodeSetter5);
                    }
                    ComposerUtils.setNodeValue(composer6, modifierMaterialize4, ComposeNode.setModifier);
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps the result independent of the device locale, so "Best
                    // Offer" always becomes "BEST OFFER".
                    String uppercase = "Best Offer".toUpperCase(locale);
                    Checks.requireResult(uppercase, "toUpperCase(...)");
                    long primaryColor = ColorValues.primaryColor;
                    long fontSize = com.google.crypto.tink.shaded.protobuf.e_2.u0(11, composer6);
                    // StyledLabel receives the uppercased text, ColorValues.primaryColor and
                    // TextStyles.bold along with the other values passed as given.
                    UiComponents.StyledLabel(null, uppercase, primaryColor, 2131230721, TextStyles.bold, fontSize, 0, 0, 0, 0L, composer6, 24960, 961);
                    // Closes the box node before returning; the return sits inside the non-skip
                    // branch, so the skip path never calls endNode.
                    composerImpl7.endNode(true);
                    return Unit.instance;
                }
                ComposerImpl composerImpl9 = (ComposerImpl) composer6;
                composerImpl9.skipToGroupEnd();
                return Unit.instance;
            // Taken for every switching_field outside 0 to 4; it matches case 0 except for the
            // drawable resource passed to StyledText.
            default:
                TranslateScope translateScope2 = (TranslateScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                Checks.requireParam(translateScope2, "$this$TranslateAnimate");
                if ((intValue5 & 17) != 16 || !((ComposerImpl) composer7).isSkipping()) {
                    UiComponents.StyledText(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.instance, 1.0f), 2131165892, IconSpecs.defaultStyle, null, composer7, 390, 8);
                    return Unit.instance;
                }
                ComposerImpl composerImpl10 = (ComposerImpl) composer7;
                composerImpl10.skipToGroupEnd();
                return Unit.instance;
        }
    }
}

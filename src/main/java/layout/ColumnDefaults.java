/*
 * Supplies the measure policy for a vertical column during composition. The default arrangement
 * and alignment get one shared static policy. Any other pair gets a policy remembered by the
 * composer and rebuilt when either argument changes.
 */
package layout;

import kotlinjvm.Checks;

import runtime.ComposeRecorder;
import runtime.ComposeScope;
import runtime.ComposeSentinels;

import ui.Alignments;
import ui.HorizontalAlignment;

public abstract class ColumnDefaults {
    public static final ColumnMeasurePolicy DefaultColumnMeasurePolicy = new ColumnMeasurePolicy(Arrangements.defaultVertical, Alignments.defaultHorizontal);

    public static final ColumnMeasurePolicy rememberColumnMeasurePolicy(VerticalArrangement verticalArrangement,
            HorizontalAlignment horizontalAlignment, ComposeScope composer, int changed) {
        ColumnMeasurePolicy policy;

        // The default pair returns the shared instance without remembering anything; an empty
        // group is still recorded, so both branches open and close one group.
        if (Checks.areEqual(verticalArrangement, Arrangements.defaultVertical) && horizontalAlignment.equals(Alignments.defaultHorizontal)) {
            ComposeRecorder recorder = (ComposeRecorder) composer;
            recorder.startGroup(345884104);
            recorder.endGroup(false);
            policy = DefaultColumnMeasurePolicy;
        } else {
            ComposeRecorder recorder = (ComposeRecorder) composer;
            recorder.startGroup(345937951);
            // a new policy is needed when either argument changed
            int invalid = ((changed & 0xe ^ 6) > 4 && recorder.changed(verticalArrangement) || (changed & 6) == 4 ? 1 : 0)
                    | (((changed & 0x70 ^ 0x30) <= 32 || !recorder.changed(horizontalAlignment)) && (changed & 0x30) != 32 ? 0 : 1);
            Object obj = recorder.rememberedValue();

            // A fresh policy replaces the remembered one when either argument changed or nothing
            // has been remembered yet. Otherwise the stored instance is reused, so unchanged
            // inputs keep returning the same object.
            if (invalid != 0 || obj == ComposeSentinels.empty) {
                obj = new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
                recorder.updateRememberedValue(obj);
            }

            policy = (ColumnMeasurePolicy) obj;
            recorder.endGroup(false);
        }

        return policy;
    }

}

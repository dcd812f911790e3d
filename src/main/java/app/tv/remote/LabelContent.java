/*
 * Replays one of two calls that take a label and an Action, PrimaryButton or PolicyLink, chosen by
 * switching_field, which only the constructors set. Both constructors take the same three values,
 * and their argument order alone selects the branch. Swapping the label and content positions at a
 * call site therefore changes which composable is drawn.
 */
package app.tv.remote;

import runtime.Composer;
import runtime.ComposerUtils;

import X5.Unit;

import functions.Action;
import functions.Completion;

public final class LabelContent implements Completion {
    public final int switching_field;
    public final String label;
    public final Action content;
    public final int changed;

    /**
     * Taking the label first selects PolicyLink through the default branch.
     */
    public LabelContent(String label, Action content, int changed) {
        this.switching_field = 1;
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags;
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Both callees take the converted flags and the composer before the label and
                // content, the reverse of the field order.
                UiComponents.PrimaryButton(iUpdateChangedFlags, composer, this.label, this.content);
                return Unit.instance;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                UiComponents.PolicyLink(iUpdateChangedFlags, composer2, this.label, this.content);
                return Unit.instance;
        }
    }

    public LabelContent(Action content, String label, int changed) {
        this.switching_field = 0;
        this.content = content;
        this.label = label;
        this.changed = changed;
    }
}

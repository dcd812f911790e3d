/*
 * Holds the arguments for one of two composable calls and makes that call when invoked with a
 * composer and an Integer, returning Unit.instance. The constructor used fixes switching_field: 0
 * selects StyledText and 1 selects RepeatingButton. That value decides both which call invoke
 * makes and how the untyped checked and onCheckedChange fields are cast back, so a mismatch would
 * surface as a ClassCastException inside invoke.
 */
package app.tv.remote;

import runtime.Composer;
import runtime.ComposerUtils;

import X5.Unit;

import functions.Action;
import functions.Completion;

import ui.Alignment;
import ui.Modifier;

import measure.Icon;

public final class DualContent implements Completion {
    public final int switching_field;
    public final Modifier modifier;
    public final int size;
    public final int param;
    /**
     * Typed Object so both constructors can share it: it holds an Icon for StyledText or an Action
     * for RepeatingButton, and onCheckedChange holds an Alignment or an Action in the same way.
     */
    public final Object checked;
    public final Object onCheckedChange;
    public final int flags;

    public DualContent(Modifier modifier, int size, Icon checked, Alignment onCheckedChange, int param, int flags) {
        this.switching_field = 0;
        this.modifier = modifier;
        this.size = size;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.param = param;
        this.flags = flags;
    }

    public DualContent(Modifier modifier, int size, int param, Action checked, Action onCheckedChange, int flags) {
        this.switching_field = 1;
        this.modifier = modifier;
        this.size = size;
        this.param = param;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags;
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // In this branch param carries the flags that get their lowest bit set (6 becomes
                // 7 before conversion), and flags passes through unchanged; in the other branch
                // flags is the forced one.
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.param | 1);
                UiComponents.StyledText(this.modifier, this.size, (Icon) this.checked, (Alignment) this.onCheckedChange, composer, iUpdateChangedFlags, this.flags);
                return Unit.instance;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                UiComponents.RepeatingButton(this.modifier, this.size, this.param, (Action) this.checked, (Action) this.onCheckedChange, composer2, iUpdateChangedFlags);
                return Unit.instance;
        }
    }
}

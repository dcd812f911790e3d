/*
 * Replays one of three UiComponents calls that share a signature of a modifier, two ints and an
 * Action. It picks ClickableBadge for switching_field 0, ClickableIconButton for 1 and
 * ToggleIconButton for any other value. The caller sets switching_field directly, and each branch
 * sets the lowest bit of changed before updateChangedFlags (10 becomes 11), then returns
 * Unit.instance.
 */
package app.tv.remote;

import runtime.Composer;
import runtime.ComposerUtils;

import X5.Unit;

import functions.Action;
import functions.Completion;

import ui.Modifier;

public final class SizedContent implements Completion {
    public final int switching_field;
    public final Modifier modifier;
    public final int size;
    public final int width;
    public final Action action;
    public final int changed;

    public SizedContent(Modifier modifier, int size, int width, Action action, int changed, int switching_field) {
        // Not range-checked: 2, 5 and -1 all reach ToggleIconButton.
        this.switching_field = switching_field;
        this.modifier = modifier;
        this.size = size;
        this.width = width;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // size and width are forwarded in that order to all three calls, so the three
                // targets must keep the same parameter order.
                UiComponents.ClickableBadge(this.modifier, this.size, this.width, this.action, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.instance;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                UiComponents.ClickableIconButton(this.modifier, this.size, this.width, this.action, composer2, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.instance;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                UiComponents.ToggleIconButton(this.modifier, this.size, this.width, this.action, composer3, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.instance;
        }
    }
}

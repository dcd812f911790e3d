/*
 * Stores the arguments of a SwitchButton call and replays it when invoked with a composer. Before
 * updateChangedFlags it sets the lowest bit of changed, so 4 becomes 5.
 */
package app.tv.remote;

import runtime.Composer;
import runtime.ComposerUtils;

import X5.Unit;

import functions.Action;
import functions.Completion;

import ui.Modifier;

public final class FlaggedContent implements Completion {
    public final Modifier modifier;
    public final int width;
    public final int height;
    public final boolean enabled;
    public final Action content;
    public final int changed;

    public FlaggedContent(Modifier modifier, int width, int height, boolean enabled, Action content, int changed) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer unboxed above is discarded, but its cast still makes a non-Integer argument
        // fail with ClassCastException and a null one with NullPointerException.
        UiComponents.SwitchButton(this.modifier, this.width, this.height, this.enabled, this.content, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.instance;
    }
}

/*
 * Captures every argument of an ErrorPanel call, including the float value, the long duration and
 * two flag words, and replays the call with the given composer on invoke, returning Unit.instance.
 */
package app.tv.remote;

import runtime.Composer;
import runtime.ComposerUtils;

import X5.Unit;

import functions.Action;
import functions.Completion;

public final class ItemContent implements Completion {
    public final float value;
    public final int warningColor;
    public final String title;
    public final String subtitle;
    public final long duration;
    public final boolean enabled;
    public final Action content;
    public final int changed;
    public final int dirty;

    public ItemContent(float value, int warningColor, String title, String subtitle, long duration, boolean enabled, Action content, int changed, int dirty) {
        this.value = value;
        this.warningColor = warningColor;
        this.title = title;
        this.subtitle = subtitle;
        this.duration = duration;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed gets its lowest bit set and goes through updateChangedFlags (8 becomes 9);
        // dirty is passed as stored, and the unboxed Integer argument is not used.
        UiComponents.ErrorPanel(this.value, this.warningColor, this.title, this.subtitle, this.duration, this.enabled, this.content, composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.dirty);
        return Unit.instance;
    }
}

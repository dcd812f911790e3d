/*
 * Replays a call that takes only a modifier, a composer and flags, with the caller choosing the
 * target through switching_field: 0 draws LoadingSpinner and any other value calls n0_2.a. In both
 * branches changed has its lowest bit set before updateChangedFlags (2 becomes 3), and invoke
 * returns Unit.instance.
 */
package app.tv.remote;

import runtime.Composer;
import runtime.ComposerUtils;

import X5.Unit;

import functions.Completion;

import ui.Modifier;

import com.google.android.gms.internal.play_billing.n0_2;

public final class ModifiedContent implements Completion {
    public final int switching_field;
    public final Modifier modifier;
    public final int changed;

    public ModifiedContent(Modifier modifier, int changed, int switching_field) {
        // Not range-checked, and 0 is the only value that reaches LoadingSpinner.
        this.switching_field = switching_field;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags;
        switch (this.switching_field) {
            case 0:
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                UiComponents.LoadingSpinner(this.modifier, (Composer) obj, iUpdateChangedFlags);
                return Unit.instance;
            default:
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                n0_2.a(this.modifier, (Composer) obj, iUpdateChangedFlags);
                return Unit.instance;
        }
    }
}

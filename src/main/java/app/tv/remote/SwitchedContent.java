/*
 * Replays a call that needs only flags and a composer, selected by switching_field. Case 0 calls
 * SubscriptionTermsText, 1 NavHelpers.showLoading, 2 AppsTitle, 3 and 4 NavHelpers.showEmpty, and
 * any other value d1_2.d. Every branch forces the lowest bit of changed before updateChangedFlags
 * and passes the flags ahead of the composer.
 */
package app.tv.remote;

import runtime.Composer;
import runtime.ComposerUtils;

import X5.Unit;

import functions.Completion;

import app.search.ui.AppsScreenKt;

import screens.NavHelpers;

import com.google.android.gms.internal.play_billing.d1_2;

public final class SwitchedContent implements Completion {
    /**
     * Given by the caller without checks; values above 4 and negative values all take the default
     * branch.
     */
    public final int switching_field;
    public final int changed;

    public SwitchedContent(int changed, int switching_field) {
        this.switching_field = switching_field;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags;
        switch (this.switching_field) {
            case 0:
                ((Integer) obj2).intValue();
                // For example, changed 0 becomes 1 before conversion, so a holder built with no
                // flags still passes a value with its lowest bit set.
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                UiComponents.SubscriptionTermsText(iUpdateChangedFlags, (Composer) obj);
                return Unit.instance;
            case 1:
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                NavHelpers.showLoading(iUpdateChangedFlags, (Composer) obj);
                return Unit.instance;
            case 2:
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                AppsScreenKt.AppsTitle(iUpdateChangedFlags, (Composer) obj);
                return Unit.instance;
            case 3:
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                NavHelpers.showEmpty(iUpdateChangedFlags, (Composer) obj);
                return Unit.instance;
            case 4:
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Same call as case 3, so the two values produce identical output.
                NavHelpers.showEmpty(iUpdateChangedFlags, (Composer) obj);
                return Unit.instance;
            default:
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                d1_2.d(iUpdateChangedFlags, (Composer) obj);
                return Unit.instance;
        }
    }
}

/*
 * Wraps another Completion and, on invoke, hands it with the composer to
 * UiComponents.LifecycleEffect when switching_field is 0, or to e_2.f for any other value. This
 * class passes the wrapped Completion on without invoking it.
 */
package app.tv.remote;

import runtime.Composer;
import runtime.ComposerUtils;

import X5.Unit;

import functions.Completion;

public final class WrappedContent implements Completion {
    public final int switching_field;
    public final Completion content;
    public final int changed;

    public WrappedContent(Completion content, int changed, int switching_field) {
        this.switching_field = switching_field;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags;
        switch (this.switching_field) {
            case 0:
                ((Integer) obj2).intValue();
                // Both branches force the lowest bit of changed before updateChangedFlags, so 12
                // becomes 13.
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                UiComponents.LifecycleEffect(this.content, (Composer) obj, iUpdateChangedFlags);
                return Unit.instance;
            default:
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                com.google.crypto.tink.shaded.protobuf.e_2.f(this.content, (Composer) obj, iUpdateChangedFlags);
                return Unit.instance;
        }
    }
}

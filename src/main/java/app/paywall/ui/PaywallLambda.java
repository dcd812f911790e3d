/*
 * Two-argument callback that calls PaywallScreens.PlanHeader again with the painter, offset and
 * size it captured, the composer it receives, and the captured flags with bit 1 set.
 */
package app.paywall.ui;

public final class PaywallLambda implements functions.Completion {
    public final painting.Painter painter;
    public final long offset;
    public final long size;
    public final int flags;

    public PaywallLambda(painting.Painter painter, long offset, long size, int flags) {
        this.painter = painter;
        this.offset = offset;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        ((Integer) changedValue).intValue();
        // flags | 1 sets the lowest bit before updateChangedFlags, so a captured 4 becomes 5; the
        // changedValue argument is unboxed but not passed on.
        app.paywall.ui.PaywallScreens.PlanHeader(this.painter, this.offset, this.size, (runtime.Composer) composer, runtime.ComposerUtils.updateChangedFlags(this.flags | 1));
        return X5.Unit.INSTANCE;
    }
}

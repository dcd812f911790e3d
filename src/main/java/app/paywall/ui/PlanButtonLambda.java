/*
 * Two-argument callback that calls one of two PaywallScreens functions for the captured view
 * model: kind 0 calls PlanList and any other kind calls BindViewModel. Both branches pass on the
 * composer and send the captured flags, with bit 1 ORed in, through updateChangedFlags.
 */
package app.paywall.ui;

public final class PlanButtonLambda implements functions.Completion {
    public final int kind;
    public final app.paywall.ui.SubscriptionViewModel viewModel;
    public final int flags;

    public PlanButtonLambda(app.paywall.ui.SubscriptionViewModel viewModel, int flags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        switch (this.kind) {
            case 0:
                ((Integer) changedValue).intValue();
                PaywallScreens.PlanList(this.viewModel, (runtime.Composer) composer, runtime.ComposerUtils.updateChangedFlags(this.flags | 1));
                return X5.Unit.INSTANCE;
            // Every kind except 0 ends here.
            default:
                ((Integer) changedValue).intValue();
                PaywallScreens.BindViewModel(this.viewModel, (runtime.Composer) composer, runtime.ComposerUtils.updateChangedFlags(this.flags | 1));
                return X5.Unit.INSTANCE;
        }
    }
}

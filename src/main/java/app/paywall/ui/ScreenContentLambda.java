/*
 * Two-argument callback that calls one of four PaywallScreens functions with the captured
 * navController and view model, chosen by kind: 0 PaywallScreen, 1 PaywallNavHost, 2
 * ObservePaywallState, and any other value PaywallContent. Each branch passes on the composer it
 * receives and sends the captured flags, with bit 1 ORed in, through updateChangedFlags. All four
 * targets take the flags first, then the composer, then the controller and the view model.
 */
package app.paywall.ui;

import navigation.NavController;

public final class ScreenContentLambda implements functions.Completion {
    public final int kind;
    public final app.paywall.ui.SubscriptionViewModel viewModel;
    public final NavController navController;
    public final int flags;

    /**
     * This shorter constructor fixes kind at 0, so it always leads to PaywallScreen; its parameter
     * order puts the NavController before the view model.
     */
    public ScreenContentLambda(NavController navController, app.paywall.ui.SubscriptionViewModel viewModel, int flags) {
        this.kind = 0;
        this.navController = navController;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    /**
     * Takes an explicit kind and puts the view model first, the opposite order to the other
     * constructor.
     */
    public ScreenContentLambda(app.paywall.ui.SubscriptionViewModel viewModel, NavController navController, int flags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.navController = navController;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        int changed;
        switch (this.kind) {
            case 0:
                changed = ((Integer) changedValue).intValue();
                // For example, flags 2 becomes 3 before updateChangedFlags; the changedValue
                // argument never reaches the call.
                PaywallScreens.PaywallScreen(runtime.ComposerUtils.updateChangedFlags(this.flags | 1), (runtime.Composer) composer, this.navController, this.viewModel);
                return X5.Unit.INSTANCE;
            case 1:
                ((Integer) changedValue).intValue();
                // Cases 1 to 3 store the updated flags in changed before the call; the result
                // matches what case 0 computes inline.
                changed = runtime.ComposerUtils.updateChangedFlags(this.flags | 1);
                PaywallScreens.PaywallNavHost(changed, (runtime.Composer) composer, this.navController, this.viewModel);
                return X5.Unit.INSTANCE;
            case 2:
                ((Integer) changedValue).intValue();
                changed = runtime.ComposerUtils.updateChangedFlags(this.flags | 1);
                PaywallScreens.ObservePaywallState(changed, (runtime.Composer) composer, this.navController, this.viewModel);
                return X5.Unit.INSTANCE;
            // Any kind outside 0 to 2, negative values included, ends here and leads to
            // PaywallContent.
            default:
                ((Integer) changedValue).intValue();
                changed = runtime.ComposerUtils.updateChangedFlags(this.flags | 1);
                PaywallScreens.PaywallContent(changed, (runtime.Composer) composer, this.navController, this.viewModel);
                return X5.Unit.INSTANCE;
        }
    }
}

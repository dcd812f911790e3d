/*
 * No-argument action that passes a fixed plans.PlanType to the view model's plan.h, chosen by
 * kind: 0 Yearly, 1 Lifetime, and any other value Monthly.
 */
package app.paywall.ui;

public final class SelectPlanAction implements functions.Action {
    public final int kind;
    public final app.paywall.ui.SubscriptionViewModel viewModel;

    public SelectPlanAction(app.paywall.ui.SubscriptionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.plan.h(plans.PlanType.Yearly);
                return X5.Unit.INSTANCE;
            case 1:
                this.viewModel.plan.h(plans.PlanType.Lifetime);
                return X5.Unit.INSTANCE;
            // Unknown kinds fall back to Monthly instead of failing.
            default:
                this.viewModel.plan.h(plans.PlanType.Monthly);
                return X5.Unit.INSTANCE;
        }
    }
}

/*
 * No-argument action that asks the view model to open one of three fixed web pages in the captured
 * context, chosen by kind: 0 the subscription page, 1 the privacy page, and any other value the
 * terms page. The work goes through SubscriptionViewModel.openUrl, which builds an
 * ExternalLaunchCoroutine for it.
 */
package app.paywall.ui;

import android.content.Context;

public final class LinkOpener implements functions.Action {
    public final int kind;
    public final app.paywall.ui.SubscriptionViewModel viewModel;
    public final Context context;

    public LinkOpener(app.paywall.ui.SubscriptionViewModel viewModel, Context context, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.openUrl(this.context, "https://company.example/apps/roku/subscription.html");
                return X5.Unit.INSTANCE;
            case 1:
                this.viewModel.openUrl(this.context, "https://company.example/apps/privacy.html");
                return X5.Unit.INSTANCE;
            // Every kind other than 0 and 1 ends here, so an unknown kind opens the terms page
            // instead of failing.
            default:
                this.viewModel.openUrl(this.context, "https://company.example/apps/terms.html");
                return X5.Unit.INSTANCE;
        }
    }
}

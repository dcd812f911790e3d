/*
 * View model that holds the selected plan and an error slot, starts a billing purchase for a
 * product id, and passes text to an ExternalLaunchCoroutine. Both failure paths in launchPurchase
 * put a Holder with the same fixed message into error.
 */
package app.paywall.ui;

import android.content.Context;

import androidx.lifecycle.F_2;
import androidx.lifecycle.e0_2;

import com.google.android.gms.internal.play_billing.V0_2;

import app.holder2.Holder;

import billing.BillingPurchaseManager;

public final class SubscriptionViewModel extends e0_2 {
    /**
     * Starts at Yearly; SelectPlanAction passes new PlanType values to plan.h.
     */
    public final F_2 plan = new F_2(plans.PlanType.Yearly);
    /**
     * Built with no argument, unlike plan; launchPurchase passes Holder instances to error.h when
     * it fails.
     */
    public final F_2 error = new F_2();

    public final void launchPurchase(activity.BaseActivity host, String productId) {
        // A null host and a lookup that finds nothing give the same message, so the error alone
        // cannot tell the two apart.
        if (host == null) {
            error.h(new Holder("Something went wrong"));
            return;
        }
        // The lookup runs only after the host check, so a null host never reaches
        // BillingPurchaseManager.
        products.ProductInfo productDetails = BillingPurchaseManager.findProductById(productId);
        if (productDetails == null) {
            error.h(new Holder("Something went wrong"));
        } else {
            BillingPurchaseManager.launchBillingFlow2(host, productDetails);
        }
    }

    public final void openUrl(Context context, String text) {
        checks.Preconditions.checkNotNull(context, "context");
        executor.CoroutineDispatcher dispatcher = scope.Dispatchers.DEFAULT;
        // Each call makes a new ExternalLaunchCoroutine with a null completion and passes it, with
        // this view model and the main dispatcher, to V0_2.H.
        V0_2.H(this, main.MainDispatchers.dispatcher, new ExternalLaunchCoroutine(context, null, text));
    }
}

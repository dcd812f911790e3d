/*
 * Performs one click on the settings screen, picked by an integer index. Cases 0 and 4 and the
 * default case open fixed URLs through the view model's openUrl. Cases 1 and 2 pass the view
 * model, Dispatchers.Main and a new OpenPlayStoreTask or SendFeedbackEmailTask to V0_2.H. Case 3
 * passes a RestorePurchasesTask built on the PurchaseRepository that n0_2.z returns for the
 * context. invoke returns Unit.INSTANCE on every path.
 */
package app.settings;

import android.content.Context;

import com.google.android.gms.internal.play_billing.V0_2;
import com.google.android.gms.internal.play_billing.n0_2;

import X5.Unit;

import coroutines.SchedulerHolder;

import dispatchers.Dispatchers;

import functions.Action;

import intrinsics.Intrinsics;

import purchases.PurchaseRepository;

import scheduling.DefaultScheduler;

public final class SettingsClickAction implements Action {
    /**
     * Chooses the branch in invoke: 0 through 4 pick a specific case, and any other value falls
     * through to the privacy URL.
     */
    public final int switching_field;
    public final SettingsViewModel viewModel;
    public final Context context;

    public SettingsClickAction(SettingsViewModel settingsViewModel, Context context, int i) {
        this.switching_field = i;
        this.viewModel = settingsViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        Context context = this.context;
        SettingsViewModel settingsViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                settingsViewModel.openUrl(context, "https://vendor.example/apps/faqs.html");
                return unit;
            case 1: {
                settingsViewModel.getClass();
                // Throws right away when the context is null, before any task is built.
                Intrinsics.checkNotNullParameter(context, "context");
                DefaultScheduler scheduler = SchedulerHolder.scheduler;
                V0_2.H(settingsViewModel, Dispatchers.Main, new OpenPlayStoreTask(context, null, settingsViewModel));
                return unit;
            }
            case 2: {
                settingsViewModel.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                DefaultScheduler scheduler = SchedulerHolder.scheduler;
                V0_2.H(settingsViewModel, Dispatchers.Main, new SendFeedbackEmailTask(context, null, settingsViewModel));
                return unit;
            }
            case 3: {
                // The repository is fetched from the context here, before the task is launched, so
                // the task only holds the repository and not the context.
                PurchaseRepository purchaseRepository = n0_2.z(context);
                settingsViewModel.getClass();
                DefaultScheduler scheduler = SchedulerHolder.scheduler;
                V0_2.H(settingsViewModel, Dispatchers.Main, new RestorePurchasesTask(purchaseRepository, null));
                return unit;
            }
            case 4:
                settingsViewModel.openUrl(context, "https://vendor.example/apps/terms.html");
                return unit;
            // Covers every index outside 0 through 4, including negative values.
            default:
                settingsViewModel.openUrl(context, "https://vendor.example/apps/privacy.html");
                return unit;
        }
    }
}

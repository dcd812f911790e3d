/*
 * Zero-argument navigation action whose index picks one of eight behaviours on the shared
 * NavController: plain back-stack pops, a move to "home" with options built from HomeNavOptions,
 * pops that depend on the top entry's lifecycle, a conditional move to "discovery", and two helper
 * calls. Every branch returns Unit.
 */
package app.device.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import com.google.android.gms.internal.play_billing.M1_2;
import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.n0_2;
import functions.Action;
import X5.Unit;
import navigation.NavBackStackEntry;
import navigation.NavController;
import options.NavOptionsKt;
import routes.HomeNavOptions;

public final class NavigateAction implements Action {

    public final int index;

    public final NavController navController;

    public NavigateAction(NavController navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Indexes 0 and 2 pop without any check, even if the top entry is not resumed.
            case 0:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                NavController.navigate$default(this.navController, "home", NavOptionsKt.navOptions(new HomeNavOptions()), 4);
                return Unit.INSTANCE;
            case 2:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            // The lifecycle state is read from the last back-stack entry. An empty stack, or an
            // entry without a registry, yields null, which never equals RESUMED, so nothing is
            // popped. A repeated trigger therefore cannot pop a second entry while the top one is
            // not resumed.
            case 3: {
                NavController navController = this.navController;
                // Only pop while the top entry is resumed
                NavBackStackEntry entry = (NavBackStackEntry) navController.backQueue.lastOrNull();
                LifecycleRegistry lifecycle;
                Lifecycle.State state;
                if (entry != null && (lifecycle = entry.lifecycleRegistry) != null) {
                    state = lifecycle.g;
                } else {
                    state = null;
                }
                if (state == Lifecycle.State.RESUMED) {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            }
            // Index 4 repeats the resumed-only pop of index 3.
            case 4: {
                NavController navController2 = this.navController;
                NavBackStackEntry entry = (NavBackStackEntry) navController2.backQueue.lastOrNull();
                LifecycleRegistry lifecycle;
                Lifecycle.State state;
                if (entry != null && (lifecycle = entry.lifecycleRegistry) != null) {
                    state = lifecycle.g;
                } else {
                    state = null;
                }
                if (state == Lifecycle.State.RESUMED) {
                    navController2.popBackStack();
                }
                return Unit.INSTANCE;
            }
            // Navigates to "discovery" only when M1_2.x returns false for the controller and that
            // route.
            case 5:
                NavController navController3 = this.navController;
                if (!M1_2.x(navController3, "discovery")) {
                    NavController.navigate$default(navController3, "discovery", null, 6);
                }
                return Unit.INSTANCE;
            case 6:
                n0_2.D(this.navController);
                return Unit.INSTANCE;
            // Index 7 and any other value not listed above end here.
            default:
                d1_2.S(this.navController);
                return Unit.INSTANCE;
        }
    }
}

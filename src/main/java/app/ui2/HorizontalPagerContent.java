/*
 * Composes the body of one pager page from its index. Page 0 gets a CommandGestureHandler, page 1
 * a CommandHandler of kind 2, and page 2 a CommandHandler of kind 0. Each is built over the same
 * controller, prefs and premiumEnabled state and given to that page's composable. Every page,
 * including unknown ones, calls V with its own key and ends with r(false).
 */
package app.ui2;

import B.B_2;

import O.W0_2;
import O.r_2;

import S1.A_2;

import app.remote2.DeviceViewModel;

import input.CommandGestureHandler;

import com.google.android.gms.internal.play_billing.M1_2;
import com.google.android.gms.internal.play_billing.d1_2;

import l6.j_2;

public final class HorizontalPagerContent implements k6.g_2 {
    public final DeviceViewModel controller;
    public final A_2 prefs;
    public final W0_2 premiumEnabled;

    public HorizontalPagerContent(DeviceViewModel controller, A_2 prefs, W0_2 premiumEnabled) {
        this.controller = controller;
        this.prefs = prefs;
        this.premiumEnabled = premiumEnabled;
    }

    public final Object j(Object arg0, Object arg1, Object arg2, Object arg3) {
        B_2 pagerScope = (B_2) arg0;
        int page = (Integer) arg1;
        O.n_2 composer = (O.n_2) arg2;
        Integer changed = (Integer) arg3;
        j_2.f(pagerScope, "$this$HorizontalPager");
        O.V_2 empty = O.m_2.a;
        DeviceViewModel viewModel = controller;
        A_2 nav = prefs;
        W0_2 enabledState = premiumEnabled;
        r_2 composerImpl;
        switch (page) {
            case 0: {
                composerImpl = (r_2) composer;
                composerImpl.V(-954597676);
                // Using | instead of || makes both i calls run every time. The handler is rebuilt
                // only when one of them returns true or K() returns the O.m_2.a sentinel.
                // premiumEnabled is not checked, because CommandHandler reads its value on every
                // key.
                boolean invalid = composerImpl.i(viewModel) | composerImpl.i(nav);
                Object remembered = composerImpl.K();
                if (invalid || remembered == empty) {
                    remembered = new CommandGestureHandler(enabledState, viewModel, nav, 1);
                    composerImpl.f0(remembered);
                }
                com.google.crypto.tink.shaded.protobuf.e_2.f((k6.e_2) remembered, composerImpl, 0);
                break;
            }
            case 1: {
                composerImpl = (r_2) composer;
                composerImpl.V(473094254);
                boolean invalid = composerImpl.i(nav) | composerImpl.i(viewModel);
                Object remembered = composerImpl.K();
                if (invalid || remembered == empty) {
                    // This argument order matches the (W0_2, A_2, DeviceViewModel, int)
                    // constructor; both orders fill the same fields.
                    remembered = new CommandHandler(enabledState, nav, viewModel, 2);
                    composerImpl.f0(remembered);
                }
                d1_2.v((k6.c_2) remembered, composerImpl, 0);
                break;
            }
            case 2: {
                composerImpl = (r_2) composer;
                composerImpl.V(473877593);
                boolean invalid = composerImpl.i(viewModel) | composerImpl.i(nav);
                Object remembered = composerImpl.K();
                if (invalid || remembered == empty) {
                    // Kind 0 vibrates and sends when enabled and otherwise calls M1_2.B, with no
                    // quota.
                    remembered = new CommandHandler(enabledState, viewModel, nav, 0);
                    composerImpl.f0(remembered);
                }
                M1_2.i((k6.c_2) remembered, composerImpl, 0);
                break;
            }
            // Pages beyond 2 compose nothing: only V and the closing r(false) run, so every page
            // pairs V with r(false).
            default:
                composerImpl = (r_2) composer;
                composerImpl.V(465025171);
        }

        composerImpl.r(false);
        return X5.m_2.a;
    }
}

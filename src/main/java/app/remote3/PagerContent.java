/*
 * Supplies the content for each page of a horizontal pager. j receives the pager scope, the page
 * index, the composer and a changed value, then routes by page. Page 0 calls n0_2.i without
 * onAction, page 1 calls n0_2.e with all five captured values, and every other page opens and
 * closes a group with nothing in it. Each branch returns m_2.a.
 */
package app.remote3;

import app.remote2.DeviceViewModel;

import B.B_2;

import O.r_2;

import S1.A_2;

import X5.m_2;

import com.google.android.gms.internal.play_billing.n0_2;

import g0.n_2;

import k6.a_2;
import k6.c_2;
import k6.g_2;

import l6.j_2;

public final class PagerContent implements g_2 {
    public final DeviceViewModel viewModel;
    public final n_2 composer;
    public final A_2 stateStore;
    public final c_2 onCommand;
    public final a_2 onAction;

    public PagerContent(DeviceViewModel viewModel, n_2 composer, A_2 stateStore, c_2 onCommand, a_2 onAction) {
        this.viewModel = viewModel;
        this.composer = composer;
        this.stateStore = stateStore;
        this.onCommand = onCommand;
        this.onAction = onAction;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        B_2 pagerScope = (B_2) obj;
        int page = ((Integer) obj2).intValue();
        O.n_2 currentComposer = (O.n_2) obj3;
        Integer changed = (Integer) obj4;
        // j_2.f receives the scope before any branching, so it runs for every page index.
        j_2.f(pagerScope, "$this$HorizontalPager");
        // A page index of 2 or -1 reaches the empty branch and draws nothing.
        if (page != 0) {
            if (page != 1) {
                r_2 composerImpl = (r_2) currentComposer;
                // In every branch a V call with its own key is matched by r(false) before
                // returning.
                composerImpl.V(1014066802);
                composerImpl.r(false);
            } else {
                r_2 composerImpl = (r_2) currentComposer;
                composerImpl.V(1013788856);
                // The flags passed here are always 0, while the wrapper classes derive their flags
                // from stored bits.
                n0_2.e(this.viewModel, this.composer, this.stateStore, this.onCommand, this.onAction, composerImpl, 0);
                composerImpl.r(false);
            }
            return m_2.a;
        }
        r_2 composerImpl = (r_2) currentComposer;
        composerImpl.V(1013550342);
        n0_2.i(this.viewModel, this.composer, this.stateStore, this.onCommand, composerImpl, 0);
        composerImpl.r(false);
        return m_2.a;
    }
}

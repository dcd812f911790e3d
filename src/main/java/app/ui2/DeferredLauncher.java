/*
 * When invoked, hands one of three page-scroll blocks for the stored target to w_2.s along with
 * the stored scope. Kind 0 picks ScrollToFirstPage, kind 1 ScrollToSecondPage, and any other kind
 * ScrollToThirdPage.
 */
package app.ui2;

import B.I_2;

import v6.u_2;
import v6.w_2;

public final class DeferredLauncher implements k6.a_2 {
    public final int kind;
    public final u_2 scope;
    public final I_2 target;

    public DeferredLauncher(int kind, A6.c_2 scope, B.d_2 target) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
    }

    public final Object a() {
        switch (kind) {
            case 0:
                // The cast back to B.d_2 always succeeds because the constructor only accepts a
                // B.d_2.
                ScrollToFirstPage block0 = new ScrollToFirstPage((B.d_2) target, null);
                w_2.s(scope, null, null, block0, 3);
                return X5.m_2.a;
            case 1:
                ScrollToSecondPage block1 = new ScrollToSecondPage((B.d_2) target, null);
                w_2.s(scope, null, null, block1, 3);
                return X5.m_2.a;
            default:
                ScrollToThirdPage block2 = new ScrollToThirdPage((B.d_2) target, null);
                w_2.s(scope, null, null, block2, 3);
                return X5.m_2.a;
        }
    }
}

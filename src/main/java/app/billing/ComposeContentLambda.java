/*
 * A two-argument composable body whose branch is chosen by index. Index 0 passes the owner's view
 * and content to AndroidCompositionLocals_androidKt.a. Any other index looks for a Set tagged on
 * the owner's view or its parent and registers the composer with it when one is found. It then
 * installs two remembered effects keyed on the view and composes a nested index-0 instance. Both
 * branches call P() instead when the changed bits allow skipping.
 */
package app.billing;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Set;

public final class ComposeContentLambda extends l6.k_2 implements k6.e_2 {
    /**
     * 0 selects the direct branch; every other value selects the set-registering branch, which
     * builds an index-0 child.
     */
    public final int index;
    public final ViewCompositionDisposer owner;
    public final k6.e_2 content;

    public ComposeContentLambda(ViewCompositionDisposer owner, k6.e_2 content, int index) {
        super(2);
        this.index = index;
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final Object l(Object first, Object second) {
        O.r_2 composerImpl;
        switch (this.index) {
            case 0:
                O.n_2 composer = (O.n_2) first;
                int changed = ((Number) second).intValue();
                // changed & 3 equals 2 for values such as 2 or 6, and only then is A() consulted;
                // if it returns true, P() replaces the body. For changed = 1 or 3 the body always
                // runs.
                if ((changed & 3) != 2 || !(composerImpl = (O.r_2) composer).A()) {
                    AndroidCompositionLocals_androidKt.a(this.owner.view, this.content, composer, 0);
                } else {
                    composerImpl.P();
                }
                return X5.m_2.a;
            default:
                O.n_2 composer2 = (O.n_2) first;
                int changed2 = ((Number) second).intValue();
                if ((changed2 & 3) != 2 || !(composerImpl = (O.r_2) composer2).A()) {
                    ViewCompositionDisposer disposer = this.owner;
                    // A set stored as a tag on the view, or else on its parent
                    Object tag = disposer.view.getTag(2131296507);
                    // A tag qualifies only if it is a Set, and an m6.a_2 qualifies only if it is
                    // also an m6.e_2; any other tag gives null.
                    Set set = (tag == null || !(tag instanceof Set) || ((tag instanceof m6.a_2) && !(tag instanceof m6.e_2))) ? null : (Set) tag;
                    View view = disposer.view;
                    // The parent is tried only when the view's own tag gave nothing, and only if
                    // the parent is a View; a miss leaves set null.
                    if (set == null) {
                        ViewParent parent = view.getParent();
                        View parentView = parent instanceof View ? (View) parent : null;
                        Object parentTag = parentView != null ? parentView.getTag(2131296507) : null;
                        if (parentTag == null || !(parentTag instanceof Set) || ((parentTag instanceof m6.a_2) && !(parentTag instanceof m6.e_2))) {
                            parentTag = null;
                        }
                        set = (Set) parentTag;
                    }
                    composerImpl = (O.r_2) composer2;
                    // Registration with the set happens only when one was found; the effects and
                    // nested content below run either way.
                    if (set != null) {
                        set.add(composerImpl.c);
                        composerImpl.p = true;
                        composerImpl.B = true;
                        composerImpl.c.g();
                        composerImpl.G.g();
                        O.H0_2 writer = composerImpl.H;
                        O.F0_2 table = writer.a;
                        writer.e = table.r;
                        writer.f = table.s;
                    }
                    boolean ownerChanged = composerImpl.i(disposer);
                    Object remembered = composerImpl.K();
                    O.V_2 empty = O.m_2.a;
                    // A new D1_2 is stored with f0 when i(disposer) reports a change or the slot
                    // still holds the empty marker O.m_2.a; otherwise the remembered one is
                    // reused. The E1_2 block follows the same rule.
                    if (ownerChanged || remembered == empty) {
                        remembered = new D1_2(disposer, null);
                        composerImpl.f0(remembered);
                    }
                    O.d_2.f(composerImpl, view, (k6.e_2) remembered);
                    boolean ownerChanged2 = composerImpl.i(disposer);
                    Object remembered2 = composerImpl.K();
                    if (ownerChanged2 || remembered2 == empty) {
                        remembered2 = new E1_2(disposer, null);
                        composerImpl.f0(remembered2);
                    }
                    O.d_2.f(composerImpl, view, (k6.e_2) remembered2);
                    // The child reuses this disposer and content with index 0, so it takes the
                    // first branch; set may be null when it is wrapped by a0.b_2.a.a.
                    O.d_2.a(a0.b_2.a.a(set), W.b_2.c(-1193460702, new ComposeContentLambda(disposer, this.content, 0), composerImpl), composerImpl, 56);
                } else {
                    composerImpl.P();
                }
                return X5.m_2.a;
        }
    }
}

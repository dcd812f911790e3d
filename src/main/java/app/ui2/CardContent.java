/*
 * Supplies a three-argument callback whose behaviour depends on kind. Kind 0 composes a card body:
 * a full-width row of four weighted badges with thin spacers between them. Each badge is wired to
 * a remembered KeyPressAction, kinds 2 to 5, built around the one shared handler. Any other kind
 * treats the first argument as a Throwable and passes it to handler.n. Both paths return X5.m_2.a.
 */
package app.ui2;

import O.m0_2;
import O.r_2;

import app.telemetry.FipsMode;

import app.tv.remote.UiComponents;

import l6.j_2;

import layout.W_2;
import layout.X_2;
import layout.y_2;

public final class CardContent implements k6.f_2 {
    /**
     * Selects the branch in k: 0 builds the badge row, and any other value forwards an error.
     */
    public final int kind;
    /**
     * Each badge's KeyPressAction wraps this handler, and it is called directly with the error
     * when kind is not 0.
     */
    public final k6.c_2 handler;

    public CardContent(int kind, k6.c_2 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    public final Object k(Object arg0, Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                y_2 cardScope = (y_2) arg0;
                O.n_2 composer = (O.n_2) arg1;
                int changed = ((Integer) arg2).intValue();
                j_2.f(cardScope, "$this$Card");
                r_2 skipComposer;
                // With changed = 0x10, changed & 0x11 is 16, so if composer's A() also returns
                // true, only P() runs and no row is emitted. With changed = 0x11 the result is 17,
                // so the row is always rebuilt.
                if ((changed & 0x11) == 16 && (skipComposer = (r_2) composer).A()) {
                    skipComposer.P();
                } else {
                    b0.m_2 modifier = b0.m_2.j;

                    b0.p_2 padded = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 5, 0.0F, 5, 0.0F, 10);

                    b0.f_2 alignment = b0.b_2.t;

                    W_2 rowPolicy = layout.V_2.a(x.j_2.f, alignment, composer, 54);

                    r_2 composerImpl = (r_2) composer;

                    int keyHash = composerImpl.P_3;

                    m0_2 locals = composerImpl.n();

                    b0.p_2 materialized = b0.a_2.d(composer, padded);

                    A0.j_2.a.getClass();
                    A0.n_2 factory = A0.i.b;

                    // If a_3 is not an O.e_2, O.d_2.L() runs, and throw null raises a
                    // NullPointerException should it return, so no row is built.
                    if (!(composerImpl.a_3 instanceof O.e_2)) {
                        O.d_2.L();
                        throw null;
                    } else {
                        composerImpl.Z();

                        // O_3 chooses between m(factory) and i0() before the row's properties are
                        // passed to O.d_2.X.
                        if (composerImpl.O_3) {
                            composerImpl.m(factory);
                        } else {
                            composerImpl.i0();
                        }

                        O.d_2.X(composer, rowPolicy, A0.i.f);
                        O.d_2.X(composer, locals, A0.i.e);
                        A0.h_2 keyHashSetter = A0.i.i;
                        // The key hash is passed on only when O_3 is set or K() no longer equals
                        // keyHash.
                        if (composerImpl.O_3 || !j_2.a(composerImpl.K(), keyHash)) {
                            FipsMode.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                        }

                        O.d_2.X(composer, materialized, A0.i.c);
                        X_2 rowScope = X_2.a;
                        // Four badges at 0.225 and three spacers at 0.033 add up to 4*0.225 +
                        // 3*0.033 = 0.999 of the row's weight.
                        b0.p_2 weighted = X_2.a(rowScope, modifier, 0.225F);
                        k6.c_2 onKey = handler;
                        boolean changedHandler = composerImpl.g(onKey);
                        Object remembered = composerImpl.K();

                        O.V_2 empty = O.m_2.a;
                        // A new KeyPressAction is built and handed to f0 only when g(onKey)
                        // returns true or K() returned the O.m_2.a sentinel. Otherwise the action
                        // from an earlier pass is reused.
                        if (changedHandler || remembered == empty) {
                            remembered = new KeyPressAction(2, onKey);
                            composerImpl.f0(remembered);
                        }

                        UiComponents.ClickableBadge(weighted, 2131165711, 2131165712, (k6.a_2) remembered, composer, 0);

                        x.c_2.b(composer, X_2.a(rowScope, modifier, 0.033F));

                        weighted = X_2.a(rowScope, modifier, 0.225F);
                        changedHandler = composerImpl.g(onKey);
                        remembered = composerImpl.K();

                        if (changedHandler || remembered == empty) {
                            // Same pattern with kind 3; each badge gets its own KeyPressAction
                            // kind, 2 through 5, over the one shared handler.
                            remembered = new KeyPressAction(3, onKey);
                            composerImpl.f0(remembered);
                        }

                        UiComponents.ClickableBadge(weighted, 2131165446, 2131165447, (k6.a_2) remembered, composer, 0);

                        x.c_2.b(composer, X_2.a(rowScope, modifier, 0.033F));

                        weighted = X_2.a(rowScope, modifier, 0.225F);
                        changedHandler = composerImpl.g(onKey);
                        remembered = composerImpl.K();

                        if (changedHandler || remembered == empty) {
                            remembered = new KeyPressAction(4, onKey);
                            composerImpl.f0(remembered);
                        }

                        UiComponents.ClickableBadge(weighted, 2131165786, 2131165785, (k6.a_2) remembered, composer, 0);

                        x.c_2.b(composer, X_2.a(rowScope, modifier, 0.033F));

                        weighted = X_2.a(rowScope, modifier, 0.225F);
                        changedHandler = composerImpl.g(onKey);
                        remembered = composerImpl.K();

                        if (changedHandler || remembered == empty) {
                            remembered = new KeyPressAction(5, onKey);
                            composerImpl.f0(remembered);
                        }

                        UiComponents.ClickableBadge(weighted, 2131165377, 2131165378, (k6.a_2) remembered, composer, 0);

                        // Runs only after the fourth badge, so the whole row sits between Z() and
                        // r(true).
                        composerImpl.r(true);
                    }
                }

                return X5.m_2.a;
            default:
                Throwable error = (Throwable) arg0;
                b6.h_2 continuation = (b6.h_2) arg2;
                // The error goes straight to handler.n; nothing is composed in this branch.
                handler.n(error);
                return X5.m_2.a;
        }
    }
}

/*
 * Adapts a two-argument callback to one of five composable functions chosen by kind. Each receives
 * the stored modifier and handler, the composer, and a changed value recomputed from the stored
 * flags; the incoming changed argument plays no part.
 */
package app.ui2;

import com.google.android.gms.internal.play_billing.M1_2;
import com.google.android.gms.internal.play_billing.d1_2;

public final class ComposableWrapper implements k6.e_2 {
    public final int kind;
    public final b0.p_2 modifier;
    public final k6.c_2 handler;
    public final int flags;

    public ComposableWrapper(b0.p_2 modifier, k6.c_2 handler, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.handler = handler;
        this.flags = flags;
    }

    public final Object l(Object composer, Object changedInt) {
        // Bit 0 is always set before O.d_2.b0: flags 6 becomes 7, and flags 7 stays 7.
        int changedFlags = O.d_2.b0(flags | 1);
        int kind1 = kind;
        O.n_2 typedComposer = (O.n_2) composer;
        ((Integer) changedInt).intValue();
        // Kind 2 calls M1_2.r and kind 3 calls M1_2.q, not the reverse; every kind above 3 falls
        // through to d1_2.t.
        switch (kind1) {
            case 0:
                M1_2.o(modifier, handler, typedComposer, changedFlags);
                return X5.m_2.a;
            case 1:
                M1_2.p(modifier, handler, typedComposer, changedFlags);
                return X5.m_2.a;
            case 2:
                M1_2.r(modifier, handler, typedComposer, changedFlags);
                return X5.m_2.a;
            case 3:
                M1_2.q(modifier, handler, typedComposer, changedFlags);
                return X5.m_2.a;
            default:
                d1_2.t(modifier, handler, typedComposer, changedFlags);
                return X5.m_2.a;
        }
    }
}

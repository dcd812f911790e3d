/*
 * Runs a single check-and-set step against store: t asks M1_2.x whether "premium" is present for
 * it and calls A_2.k(store, "premium", null, 6) only when that check returns false. q copies the
 * step with a new completion, and invoke builds that copy and runs its t with X5.m_2.a as input.
 */
package app.settings;

import S1.A_2;

import com.google.android.gms.internal.play_billing.M1_2;

import v6.u_2;

public final class EnsurePremiumFlag extends d6.j_2 implements k6.e_2 {
   public final A_2 store;

   public EnsurePremiumFlag(A_2 store, b6.c_2 completion) {
      super(2, completion);
      this.store = store;
   }

   @Override
   public final Object l(Object scope, Object completion) {
      return this.invoke((u_2)scope, (b6.c_2)completion);
   }

   public final Object invoke(u_2 scope, b6.c_2 completion) {
      return ((EnsurePremiumFlag)this.q(completion, scope)).t(X5.m_2.a);
   }

   @Override
   public final b6.c_2 q(b6.c_2 completion, Object value) {
      return new EnsurePremiumFlag(this.store, completion);
   }

   @Override
   public final Object t(Object result) {
      P6.g_2.W(result);
      A_2 store = this.store;
      boolean present = M1_2.x(store, "premium");
      X5.m_2 unit = X5.m_2.a;
      if (present) {
         return unit;
      }
      A_2.k(store, "premium", null, 6);
      return unit;
   }
}

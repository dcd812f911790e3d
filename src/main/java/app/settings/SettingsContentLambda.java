/*
 * Holds the arguments of one switchItem call so that call can run again. l unboxes the composer
 * and the Integer argument, and invoke passes the stored enabled, color and callback to
 * SettingsScreenKt.switchItem with recomputed flags.
 */
package app.settings;

import O.n_2;

public final class SettingsContentLambda implements k6.e_2 {
   public final boolean enabled;
   public final long color;
   public final k6.c_2 onCheckedChange;
   public final int changed;

   public SettingsContentLambda(boolean enabled, long color, k6.c_2 onCheckedChange, int changed) {
      this.enabled = enabled;
      this.color = color;
      this.onCheckedChange = onCheckedChange;
      this.changed = changed;
   }

   @Override
   public final Object l(Object composer, Object changedArg) {
      this.invoke((n_2)composer, (Integer)changedArg);
      return X5.m_2.a;
   }

   public final void invoke(n_2 composer, int changedArg) {
      // Re-runs the switch row with the forced-recompose bit set.
      int updatedFlags = O.d_2.b0(this.changed | 1);
      boolean enabled = this.enabled;
      long color = this.color;
      k6.c_2 onCheckedChange = this.onCheckedChange;
      SettingsScreenKt.switchItem(enabled, color, onCheckedChange, composer, updatedFlags);
   }
}

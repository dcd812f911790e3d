/*
 * Fills the view model's title and message from the current pro state. When the value in proState
 * is a ProState instance, it writes the Pro-unlocked pair of texts, and otherwise the
 * upgrade-prompt pair. invoke runs t on a fresh copy made by q and returns X5.m_2.a.
 */
package app.settings;

import O.W0_2;
import O.b0_2;
import O.j0_2;

import pro.ProState;

import v6.u_2;

public final class RefreshProLabels extends d6.j_2 implements k6.e_2 {
   public final SettingsViewModel viewModel;
   public final W0_2 proState;

   public RefreshProLabels(SettingsViewModel viewModel, b0_2 proState, b6.c_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.proState = proState;
   }

   @Override
   public final Object l(Object scope, Object completion) {
      return this.invoke((u_2)scope, (b6.c_2)completion);
   }

   public final Object invoke(u_2 scope, b6.c_2 completion) {
      RefreshProLabels task = (RefreshProLabels)this.q(completion, scope);
      X5.m_2 unit = X5.m_2.a;
      task.t(unit);
      return unit;
   }

   @Override
   public final b6.c_2 q(b6.c_2 completion, Object value) {
      // The field is typed W0_2 but the constructor takes b0_2, so the copy casts the stored value
      // back before passing it on.
      b0_2 state = (b0_2)this.proState;
      return new RefreshProLabels(this.viewModel, state, completion);
   }

   @Override
   public final Object t(Object result) {
      P6.g_2.W(result);
      // A null value or any object that is not a ProState gives false here, so both cases show the
      // upgrade texts.
      Boolean isPro = this.proState.getValue() instanceof ProState;
      SettingsViewModel viewModel = this.viewModel;
      boolean equals = isPro.equals(Boolean.TRUE);
      j0_2 message = viewModel.message;
      j0_2 title = viewModel.title;
      if (equals) {
         title.setValue("You are using Pro");
         message.setValue("All premium features are unlocked");
      } else {
         title.setValue("Upgrade to Pro");
         message.setValue("Unlock all the premium features");
      }

      return X5.m_2.a;
   }
}

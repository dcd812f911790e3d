/*
 * Opens this app's store listing through SettingsViewModel.openUrl. t first tries a market:
 * address built from the context's package name, and if that call throws, it retries with the web
 * listing address for the same package. invoke runs t on a fresh copy made by q and returns
 * X5.m_2.a whatever t does.
 */
package app.settings;

import android.content.Context;

import v6.u_2;

public final class OpenPlayStore extends d6.j_2 implements k6.e_2 {
   public final SettingsViewModel viewModel;
   public final Context context;

   public OpenPlayStore(Context context, b6.c_2 completion, SettingsViewModel viewModel) {
      super(2, completion);
      this.viewModel = viewModel;
      this.context = context;
   }

   @Override
   public final Object l(Object scope, Object completion) {
      return this.invoke((u_2)scope, (b6.c_2)completion);
   }

   public final Object invoke(u_2 scope, b6.c_2 completion) {
      OpenPlayStore task = (OpenPlayStore)this.q(completion, scope);
      X5.m_2 unit = X5.m_2.a;
      task.t(unit);
      return unit;
   }

   @Override
   public final b6.c_2 q(b6.c_2 completion, Object value) {
      SettingsViewModel viewModel = this.viewModel;
      return new OpenPlayStore(this.context, completion, viewModel);
   }

   @Override
   public final Object t(Object result) {
      Context context = this.context;
      SettingsViewModel viewModel = this.viewModel;
      P6.g_2.W(result);

      try {
         viewModel.openUrl(context, "market://details?id=" + context.getPackageName());
      } catch (Exception e) {
         viewModel.openUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
      }

      return X5.m_2.a;
   }
}

/*
 * Views a URL by starting an ACTION_VIEW intent from the stored context; SettingsViewModel.openUrl
 * hands it off as its task. invoke copies itself through q with the new completion, runs t on the
 * copy and returns X5.m_2.a.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import v6.u_2;

public final class OpenUrl extends d6.j_2 implements k6.e_2 {
   public final Context context;
   public final String url;

   public OpenUrl(Context context, b6.c_2 completion, String url) {
      super(2, completion);
      this.context = context;
      this.url = url;
   }

   @Override
   public final Object l(Object scope, Object completion) {
      return this.invoke((u_2)scope, (b6.c_2)completion);
   }

   public final Object invoke(u_2 scope, b6.c_2 completion) {
      OpenUrl task = (OpenUrl)this.q(completion, scope);
      X5.m_2 unit = X5.m_2.a;
      task.t(unit);
      return unit;
   }

   @Override
   public final b6.c_2 q(b6.c_2 completion, Object value) {
      return new OpenUrl(this.context, completion, this.url);
   }

   @Override
   public final Object t(Object result) {
      P6.g_2.W(result);
      // Any exception from parsing the URL or starting the activity, for example when no app
      // handles the address, is printed and swallowed, so the caller gets X5.m_2.a either way.
      try {
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setData(Uri.parse(this.url));
         this.context.startActivity(intent);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return X5.m_2.a;
   }
}

/*
 * Opens a chooser for a feedback e-mail with a fixed recipient, the subject "Feedback" and a body
 * of device details. The email intent carries the extras and uses a mailto: SENDTO intent as its
 * selector. invoke runs t on a copy made by q.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import v6.u_2;

public final class SendFeedbackEmail extends d6.j_2 implements k6.e_2 {
   public final Context context;
   public final SettingsViewModel viewModel;

   public SendFeedbackEmail(Context context, b6.c_2 completion, SettingsViewModel viewModel) {
      super(2, completion);
      this.context = context;
      this.viewModel = viewModel;
   }

   @Override
   public final Object l(Object scope, Object completion) {
      return this.invoke((u_2)scope, (b6.c_2)completion);
   }

   public final Object invoke(u_2 scope, b6.c_2 completion) {
      SendFeedbackEmail task = (SendFeedbackEmail)this.q(completion, scope);
      X5.m_2 unit = X5.m_2.a;
      task.t(unit);
      return unit;
   }

   @Override
   public final b6.c_2 q(b6.c_2 completion, Object value) {
      return new SendFeedbackEmail(this.context, completion, this.viewModel);
   }

   @Override
   public final Object t(Object result) {
      P6.g_2.W(result);
      // The selector limits the chooser to e-mail apps.
      Intent selector = new Intent("android.intent.action.SENDTO");
      selector.setData(Uri.parse("mailto:"));
      Intent email = new Intent("android.intent.action.SENDTO");
      email.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
      email.putExtra("android.intent.extra.SUBJECT", "Feedback");
      // The body is built from Build fields on each run. For example, maker M and model X1 on SDK
      // 34 give the lines "Device Name: M X1" and "OS Level: 34", followed by the fixed app
      // version and the build ID, and it ends with two line breaks so the user's text starts below
      // the details.
      String body = "Device Information\nDevice Name: " + Build.MANUFACTURER + " " + Build.MODEL + "\nOS Level: " + Build.VERSION.SDK_INT + "\nApp Version: 1.14.0\nDevice ID: " + Build.ID + "\n\n";
      email.putExtra("android.intent.extra.TEXT", body);
      email.setSelector(selector);

      try {
         this.context.startActivity(Intent.createChooser(email, (CharSequence) null));
      } catch (ActivityNotFoundException e) {
         e.printStackTrace();
      }

      return X5.m_2.a;
   }
}

/*
 * Holds the settings screen's texts and vibration preference and starts URL-opening tasks. title
 * and message start as empty strings and RefreshProLabels fills them. vibrationEnabled starts from
 * the "vibration_enabled" preference, which falls back to true when the preference is unset.
 */
package app.settings;

import A6.n_2;

import O.V_2;
import O.j0_2;

import android.content.Context;

import androidx.lifecycle.F_2;
import androidx.lifecycle.e0_2;

import com.google.android.gms.internal.play_billing.V0_2;

import core.ServiceLocator;

import review.GoogleReviewManager;

public final class SettingsViewModel extends e0_2 {
   public final j0_2 title;
   public final j0_2 message;
   public final F_2 vibrationEnabled;

   public SettingsViewModel(GoogleReviewManager googleReviewManager) {
      super();
      l6.j_2.f(googleReviewManager, "googleReviewManager");
      V_2 policy = V_2.o;
      this.title = O.d_2.Q("", policy);
      this.message = O.d_2.Q("", policy);
      this.vibrationEnabled = new F_2(Boolean.valueOf(ServiceLocator.getPreferences().getBoolean("vibration_enabled", true)));
   }

   public final void openUrl(Context context, String url) {
      l6.j_2.f(context, "context");
      l6.j_2.f(url, "url");
      C6.e_2 dispatcher = v6.F_2.a;
      // Each call hands a new OpenUrl task for this context and url to V0_2.H, together with this
      // view model and n_2.a.
      V0_2.H(this, n_2.a, new OpenUrl(context, null, url));
   }
}

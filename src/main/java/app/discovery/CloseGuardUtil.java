/*
 * Static helpers around android.util.CloseGuard and the SdkExtensions lookup that
 * AndroidServiceDiscovery checks before unregistering an info callback.
 */
package app.discovery;

import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

public abstract class CloseGuardUtil {

   public static CloseGuard createCloseGuard() {
      return new CloseGuard();
   }

   public static int getSdkExtensionVersion() {
      return SdkExtensions.getExtensionVersion(33);
   }

   public static void openCloseGuard(CloseGuard guard) {
      guard.open("response.body().close()");
   }
}

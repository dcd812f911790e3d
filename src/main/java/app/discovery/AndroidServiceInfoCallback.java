/*
 * Receives API 34 service-info updates for a service whose resolve
 * AndroidServiceDiscovery.resolveService started, taking the place of AndroidResolveListener on
 * newer platforms. An update reports the service as resolved and then unregisters this callback,
 * while a loss or a registration failure only moves the queue on. Each path that advances the
 * queue first checks that the owner still has an nsdManager, so nothing more is resolved from here
 * after stop().
 */
package app.discovery;

import B0.F0_2;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import events.DiscoveryCallback;

import l6.j_2;

public final class AndroidServiceInfoCallback implements NsdManager.ServiceInfoCallback {
   public final AndroidServiceDiscovery owner;


   public AndroidServiceInfoCallback(AndroidServiceDiscovery owner) {
      this.owner = owner;
   }

   public final void onServiceInfoCallbackRegistrationFailed(int errorCode) {
      F0_2 logger = W6.a_2.a;
      if(logger == null) {
         throw null;
      } else {
         logger.Q("AndroidDiscovery");
         F0_2.D();
         AndroidServiceDiscovery discovery = this.owner;
         // Without advancing here, the resolving flag would stay set and every later found service
         // would wait until stop() resets it.
         if(discovery.nsdManager != null) {
            AndroidServiceDiscovery.resolveNextService(discovery);
         }
      }
   }

   public final void onServiceInfoCallbackUnregistered() {
      F0_2 logger = W6.a_2.a;
      if(logger == null) {
         throw null;
      } else {
         logger.Q("AndroidDiscovery");
         F0_2.D();
      }
   }

   public final void onServiceLost() {
      F0_2 logger = W6.a_2.a;
      if(logger == null) {
         throw null;
      } else {
         logger.Q("AndroidDiscovery");
         F0_2.D();
         AndroidServiceDiscovery discovery = this.owner;
         if(discovery.nsdManager != null) {
            AndroidServiceDiscovery.resolveNextService(discovery);
            AndroidServiceDiscovery.unregisterInfoCallback(discovery, this);
         }

      }
   }

   public final void onServiceUpdated(NsdServiceInfo newServiceInfo) {
      j_2.f(newServiceInfo, "newServiceInfo");
      F0_2 logger = W6.a_2.a;
      if(logger == null) {
         throw null;
      } else {
         logger.Q("AndroidDiscovery");
         newServiceInfo.toString();
         F0_2.D();
         AndroidServiceDiscovery discovery = this.owner;
         if(discovery.nsdManager != null) {
            // The queue moves on before the listener sees the update, in the same order
            // AndroidResolveListener uses.
            AndroidServiceDiscovery.resolveNextService(discovery);
            DiscoveryCallback listener = discovery.listener;
            if(listener != null) {
               listener.onServiceResolved(newServiceInfo);
            }

            AndroidServiceDiscovery.unregisterInfoCallback(discovery, this);
         }

      }
   }
}

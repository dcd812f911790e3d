/*
 * Handles the result of one NsdManager.resolveService call that AndroidServiceDiscovery starts
 * below API 34. Success and failure both clear the owner's resolving flag through
 * resolveNextService, so the next queued service gets resolved; only success reaches the
 * DiscoveryCallback.
 */
package app.discovery;

import B0.F0_2;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import events.DiscoveryCallback;

import l6.j_2;

public final class AndroidResolveListener implements NsdManager.ResolveListener {
   public final AndroidServiceDiscovery owner;


   public AndroidResolveListener(AndroidServiceDiscovery owner) {
      this.owner = owner;
   }

   @Override
   public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
      j_2.f(serviceInfo, "serviceInfo");
      F0_2 logger = W6.a_2.a;
      AndroidServiceDiscovery discovery = this.owner;
      if(logger == null) {
         throw null;
      } else {
         logger.Q("AndroidDiscovery");
         F0_2.D();
         // The listed error codes only change what is logged; every code, listed or not, reaches
         // resolveNextService, so one failed resolve does not stall the queue.
         switch(errorCode) {
         case 0:
            logger.Q("AndroidDiscovery");
            F0_2.D();
            break;
         case 3:
            logger.Q("AndroidDiscovery");
            F0_2.D();
            break;
         case 4:
            logger.Q("AndroidDiscovery");
            F0_2.D();
         }

         AndroidServiceDiscovery.resolveNextService(discovery);
      }
   }

   @Override
   public final void onServiceResolved(NsdServiceInfo serviceInfo) {
      j_2.f(serviceInfo, "serviceInfo");
      F0_2 logger = W6.a_2.a;
      AndroidServiceDiscovery discovery = this.owner;
      if(logger == null) {
         throw null;
      } else {
         logger.Q("AndroidDiscovery");
         serviceInfo.toString();
         F0_2.D();
         // The next resolve starts before the callback runs, so the queue has already moved on
         // even if the callback is slow or throws.
         AndroidServiceDiscovery.resolveNextService(discovery);
         DiscoveryCallback listener = discovery.listener;
         if(listener != null) {
            listener.onServiceResolved(serviceInfo);
         }

      }
   }
}

/*
 * Receives NsdManager discovery events for one AndroidServiceDiscovery and turns them into queue
 * work and DiscoveryCallback calls on that owner. A found service is added to the owner's
 * pendingServices queue, and the owner is asked to resolve the queue head; it starts a resolve
 * only when none is running. Lost services go straight to the callback without any resolving.
 * Stopping clears the queue, and a failure to start or stop calls owner.stop(). Every handler
 * throws NullPointerException if W6.a_2.a is null.
 */
package app.discovery;

import B0.F0_2;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import events.DiscoveryCallback;

import java.util.LinkedList;

import l6.j_2;

public final class AndroidDiscoveryListener implements NsdManager.DiscoveryListener {
   /**
    * The discovery whose queue, callback and stop() these handlers act on;
    * AndroidServiceDiscovery.start() creates this listener with itself as owner.
    */
   public final AndroidServiceDiscovery owner;


   public AndroidDiscoveryListener(AndroidServiceDiscovery owner) {
      this.owner = owner;
   }

   @Override
   public final void onDiscoveryStarted(String regType) {
      j_2.f(regType, "regType");
      F0_2 logger = W6.a_2.a;
      AndroidServiceDiscovery discovery = this.owner;
      if(logger == null) {
         throw null;
      } else {
         logger.Q("AndroidDiscovery");
         "onDiscoveryStarted: ".concat(regType);
         F0_2.D();
         DiscoveryCallback listener = discovery.listener;
         if(listener != null) {
            listener.onDiscoveryStarted();
         }

      }
   }

   @Override
   public final void onDiscoveryStopped(String serviceType) {
      j_2.f(serviceType, "serviceType");
      F0_2 logger = W6.a_2.a;
      AndroidServiceDiscovery discovery = this.owner;
      if(logger == null) {
         throw null;
      } else {
         logger.Q("AndroidDiscovery");
         "onDiscoveryStopped: ".concat(serviceType);
         F0_2.D();
         // Emptying the queue here keeps services found in an earlier session from being resolved
         // after a later start().
         discovery.pendingServices.clear();
         DiscoveryCallback listener = discovery.listener;
         if(listener != null) {
            listener.onDiscoveryStopped();
         }

      }
   }

   @Override
   public final void onServiceFound(NsdServiceInfo service) {
      j_2.f(service, "service");
      F0_2 logger = W6.a_2.a;
      AndroidServiceDiscovery discovery = this.owner;
      if(logger == null) {
         throw null;
      } else {
         logger.Q("AndroidDiscovery");
         service.toString();
         F0_2.D();
         LinkedList pending = discovery.pendingServices;
         // The service joins the tail, and the head is resolved only if no resolve is running;
         // otherwise it waits for resolveNextService. Example: A and then B are found quickly. A
         // is polled and resolved while B stays queued until A's resolve finishes.
         pending.offer(service);
         discovery.resolveService((NsdServiceInfo)pending.peek());
      }
   }

   @Override
   public final void onServiceLost(NsdServiceInfo service) {
      j_2.f(service, "service");
      F0_2 logger = W6.a_2.a;
      AndroidServiceDiscovery discovery = this.owner;
      if(logger == null) {
         throw null;
      } else {
         logger.Q("AndroidDiscovery");
         service.toString();
         F0_2.D();
         DiscoveryCallback listener = discovery.listener;
         if(listener != null) {
            listener.onServiceLost(service);
         }

      }
   }

   @Override
   public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
      j_2.f(serviceType, "serviceType");
      F0_2 logger = W6.a_2.a;
      AndroidServiceDiscovery discovery = this.owner;
      if(logger == null) {
         throw null;
      } else {
         logger.Q("AndroidDiscovery");
         F0_2.D();
         // stop() clears nsdManager, discoveryListener and resolving, so a later start() builds a
         // fresh listener instead of returning early.
         discovery.stop();
      }
   }

   @Override
   public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
      j_2.f(serviceType, "serviceType");
      F0_2 logger = W6.a_2.a;
      AndroidServiceDiscovery discovery = this.owner;
      if(logger == null) {
         throw null;
      } else {
         logger.Q("AndroidDiscovery");
         F0_2.D();
         discovery.stop();
      }
   }
}

/*
 * Finds Android TV remote services on the local network with NsdManager and resolves them one at a
 * time. start() begins discovery for the protocol's service type with an AndroidDiscoveryListener,
 * which queues found services in pendingServices. resolveService takes the queue head, and the
 * resolving flag marks a resolve in flight. On API 34 and above a resolve uses
 * AndroidServiceInfoCallback, below that AndroidResolveListener, and both call resolveNextService
 * when done to clear the flag and start the next. stop() ends discovery and resets the manager,
 * listener and flag so that start() can run again.
 */
package app.discovery;

import B0.F0_2;

import X5.m_2;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import events.DiscoveryCallback;

import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import l6.j_2;

import scanner.DeviceScanner;

public final class AndroidServiceDiscovery implements DeviceScanner {

   public final Context context;
   public final AndroidTvProtocol protocol;
   /**
    * FIFO of found services not yet resolved; a service leaves the queue when its resolve starts,
    * not when it ends.
    */
   public final LinkedList<NsdServiceInfo> pendingServices;
   /**
    * Set only between a successful start() and stop(); start() returns early while it is set, and
    * info callbacks stop advancing the queue once it is null.
    */
   public NsdManager nsdManager;
   public DiscoveryCallback listener;
   public AndroidDiscoveryListener discoveryListener;
   /**
    * True from the start of a resolve until resolveNextService runs, so at most one resolve is in
    * flight.
    */
   public boolean resolving;
   // Shared by every API 34 resolve, so each one does not start a thread of its own.
   public final Executor infoExecutor = Executors.newSingleThreadExecutor();

   public AndroidServiceDiscovery(Context context, AndroidTvProtocol protocol) {
      j_2.f(context, "context");
      this.context = context;
      this.protocol = protocol;
      this.pendingServices = new LinkedList();
   }

   /**
    * Clearing the flag before the empty check is what lets resolveService accept the next head.
    */
   public static final void resolveNextService(AndroidServiceDiscovery discovery) {
      discovery.resolving = false;
      LinkedList pending = discovery.pendingServices;
      if(!pending.isEmpty()) {
         discovery.resolveService((NsdServiceInfo)pending.peek());
      }

   }

   public static final void unregisterInfoCallback(AndroidServiceDiscovery discovery, NsdManager.ServiceInfoCallback callback) {
      Object result;
      try {
         // Unregistering needs the SDK extension level 7 on top of API 30
         if(Build.VERSION.SDK_INT >= 30 && CloseGuardUtil.getSdkExtensionVersion() >= 7) {
            NsdManager manager = discovery.nsdManager;
            if(manager != null) {
               manager.unregisterServiceInfoCallback(callback);
            }
         }
         result = m_2.a;
      } catch (Throwable exception) {
         result = P6.g_2.o(exception);
      }

      Throwable throwable = X5.j_2.a(result);
      if (throwable != null) {
         throwable.printStackTrace();
      }
   }

   @Override
   public final void stop() {
      try {
         AndroidDiscoveryListener listener = discoveryListener;
         if(listener != null) {
            NsdManager manager = nsdManager;
            if(manager != null) {
               // Any exception from stopping is logged and swallowed, and the finally block resets
               // state in either case.
               manager.stopServiceDiscovery(listener);
            }
         }
      } catch (Exception exception) {
         W6.a_2.a.Q("AndroidDiscovery");
         exception.toString();
         F0_2.D();
      } finally {
         discoveryListener = null;
         nsdManager = null;
         resolving = false;
      }
   }

   @Override
   public final void start() {
      try {
         if(nsdManager != null) {
            return;
         }

         Object systemService = context.getSystemService("servicediscovery");
         NsdManager nsdManager;
         if(systemService instanceof NsdManager) {
            nsdManager = (NsdManager)systemService;
         } else {
            nsdManager = null;
         }
         if(nsdManager == null) {
            return;
         }

         this.nsdManager = nsdManager;
         AndroidDiscoveryListener listener = this.discoveryListener = new AndroidDiscoveryListener(this);
         // The listener is kept in a field so stop() can pass the same instance to
         // stopServiceDiscovery.
         nsdManager.discoverServices(protocol.serviceType, 1, listener);
      } catch (Exception exception) {
         W6.a_2.a.Q("AndroidDiscovery");
         exception.toString();
         F0_2.D();
      }
   }

   @Override
   public final void setCallback(DiscoveryCallback listener) {
      this.listener = listener;
   }

   public final void resolveService(NsdServiceInfo info) {
      if(info != null && !this.resolving) {
         this.resolving = true;
         // Removes the head, which is the info passed in, because onServiceFound and
         // resolveNextService both pass peek().
         this.pendingServices.poll();
         if(Build.VERSION.SDK_INT >= 34) {
            NsdManager manager = nsdManager;
            if(manager != null) {
               manager.registerServiceInfoCallback(info, infoExecutor, new AndroidServiceInfoCallback(this));
            }
         } else {
            NsdManager manager = nsdManager;
            if(manager != null) {
               manager.resolveService(info, new AndroidResolveListener(this));
            }
         }

      }
   }
}

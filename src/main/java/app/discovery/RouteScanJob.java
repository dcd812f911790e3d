/*
 * A job launched by RemotePlaybackController.start() that registers the controller's selector and
 * sessionHandler with the router, then reports each known route that passes the filter to the
 * controller's listener. l() copies the job through q() and runs t() once with m_2.a.
 */
package app.discovery;

import R1.A_2;
import R1.C_2;

import X5.m_2;

import d6.j_2;

import events.DiscoveryCallback;

import java.util.ArrayList;

import v6.u_2;

public final class RouteScanJob extends j_2 implements k6.e_2 {
   public final RemotePlaybackController controller;


   public RouteScanJob(RemotePlaybackController controller, b6.c_2 completion) {
      super(2, completion);
      this.controller = controller;
   }

   @Override
   public final Object l(Object scope, Object completion) {
      return ((RouteScanJob)q((b6.c_2)completion, (u_2)scope)).t(m_2.a);
   }

   @Override
   public final b6.c_2 q(b6.c_2 completion, Object scope) {
      return new RouteScanJob(this.controller, completion);
   }

   @Override
   public final Object t(Object result) {
      P6.g_2.W(result);
      RemotePlaybackController controller = this.controller;
      controller.router.a(controller.selector, controller.sessionHandler, 1);
      controller.router.getClass();
      C_2.b();
      Iterable allRoutes = C_2.c().h;
      l6.j_2.e(allRoutes, "getRoutes(...)");
      // Filtering into a separate list first means listener calls run only after the whole route
      // list has been read.
      ArrayList matchingRoutes = new ArrayList();

      // Keep only routes that match the selector and are not the default or Bluetooth route
      for(Object route : allRoutes) {
         if(((A_2)route).d(controller.selector) && !((A_2)route).b()) {
            matchingRoutes.add(route);
         }
      }

      for(Object route : matchingRoutes) {
         // The listener is read again for each route, so a callback that is replaced or cleared
         // mid-loop takes effect at the next route.
         DiscoveryCallback listener = controller.listener;
         if(listener != null) {
            l6.j_2.c(route);
            listener.onRouteFound((A_2)route);
         }
      }

      return m_2.a;
   }
}

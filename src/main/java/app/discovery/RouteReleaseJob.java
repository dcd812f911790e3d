/*
 * A job launched by RemotePlaybackController.stop() that passes the controller's sessionHandler to
 * router.e, the counterpart of the router.a call made by RouteScanJob. l() builds a fresh instance
 * through q() and runs its body t() at once.
 */
package app.discovery;

import X5.m_2;

import d6.j_2;

import v6.u_2;

public final class RouteReleaseJob extends j_2 implements k6.e_2 {
   public final RemotePlaybackController controller;


   public RouteReleaseJob(RemotePlaybackController controller, b6.c_2 completion) {
      super(2, completion);
      this.controller = controller;
   }

   @Override
   public final Object l(Object scope, Object completion) {
      return ((RouteReleaseJob)q((b6.c_2)completion, (u_2)scope)).t(m_2.a);
   }

   @Override
   public final b6.c_2 q(b6.c_2 completion, Object scope) {
      return new RouteReleaseJob(this.controller, completion);
   }

   @Override
   public final Object t(Object result) {
      P6.g_2.W(result);
      RemotePlaybackController controller = this.controller;
      controller.router.e(controller.sessionHandler);
      return m_2.a;
   }
}

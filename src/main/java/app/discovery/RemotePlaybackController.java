/*
 * Finds remote-playback routes as a DeviceScanner by launching jobs on its own scope. The
 * constructor builds a selector from a category list holding the REMOTE_PLAYBACK category. start()
 * launches RouteScanJob, which registers sessionHandler with the router and reports matching
 * routes to listener. stop() launches RouteReleaseJob, which hands the same sessionHandler to
 * router.e.
 */
package app.discovery;

import A6.n_2;

import B0.F0_2;

import R1.C_2;
import R1.t_2;

import android.content.Context;
import android.os.Bundle;

import events.DiscoveryCallback;

import java.util.ArrayList;

import l6.j_2;

import app.cast.RouteCallback;

import scanner.DeviceScanner;

import v6.F_2;
import v6.w_2;

public final class RemotePlaybackController implements DeviceScanner {

   public final A6.c_2 scope;
   public final C_2 router;
   public final t_2 selector;
   public final RouteCallback sessionHandler;
   public DiscoveryCallback listener;


   public RemotePlaybackController(Context context) {
      j_2.f(context, "context");
      C6.e_2 defaultDispatcher = F_2.a;
      this.scope = w_2.a(n_2.a.o);
      this.router = C_2.d(context);
      // The list goes both into the bundle under controlCategories and straight into the selector,
      // so both hold the same single category.
      ArrayList<String> categories = new ArrayList<>();
      if(!categories.contains("android.media.intent.category.REMOTE_PLAYBACK")) {
         categories.add("android.media.intent.category.REMOTE_PLAYBACK");
      }

      Bundle bundle = new Bundle();
      bundle.putStringArrayList("controlCategories", categories);
      this.selector = new t_2(bundle, categories);
      this.sessionHandler = new RouteCallback(1, this);
   }

   @Override
   public final void stop() {
      w_2.s(this.scope, null, null, new RouteReleaseJob(this, null), 3);
   }

   @Override
   public final void start() {
      F0_2 logger = W6.a_2.a;
      Object[] args = new Object[0];
      if(logger == null) {
         throw null;
      } else {
         F0_2.D(args);
         w_2.s(this.scope, null, null, new RouteScanJob(this, null), 3);
      }
   }

   @Override
   public final void setCallback(DiscoveryCallback listener) {
      this.listener = listener;
   }
}

/*
 * Applies one remote key to the connection's selected route: ordinals 28 and 29 step it by one in
 * either direction, 30 toggles mute, and any other key goes with logTag to W6.a_2.a.Q and F0_2.D.
 */
package app.cast;

import B0.F0_2;

import app.remote.key.RemoteKey;

import com.google.android.gms.internal.play_billing.V0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MediaControlCoroutine extends SuspendLambda
    implements Function2 {
  public final ChromecastConnection connection;
  public final RemoteKey command;

  public MediaControlCoroutine(ChromecastConnection connection,
      RemoteKey command, Continuation completion) {
    super(2, completion);
    this.connection = connection;
    this.command = command;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    return ((MediaControlCoroutine) this.q((Continuation) p2, scope))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation q(Continuation c, Object p1) {
    return new MediaControlCoroutine(connection, command, c);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    P6.g_2.W(value);
    ChromecastConnection connection = this.connection;
    R1.A_2 activeRoute = connection.selectedRoute;
    // With no selected route every key is dropped and Unit returned.
    if (activeRoute == null) {
      return Unit.INSTANCE;
    }
    RemoteKey command = this.command;
    switch (command.ordinal()) {
      case 28:
        // A step clears pendingVolume, so a later ordinal-30 press saves the current level instead
        // of restoring an old one.
        connection.pendingVolume = null;
        activeRoute.g(1);
        break;
      case 29:
        connection.pendingVolume = null;
        activeRoute.g(-1);
        break;
      case 30:
        // Toggles mute: remembers the volume before muting and restores it afterwards.
        Integer pendingVolume = connection.pendingVolume;
        if (pendingVolume != null) {
          connection.pendingVolume = null;
          // Example: with activeRoute.p at 7, a first press stores 7 and calls f(0); the next
          // press clears pendingVolume and calls f with V0_2.u(7, 1, activeRoute.q).
          int v = V0_2.u(pendingVolume, 1, activeRoute.q);
          activeRoute.f(v);
        } else {
          int v = activeRoute.p;
          // When activeRoute.p is 0 nothing is saved or changed, so a later press still finds
          // pendingVolume null.
          if (v > 0) {
            connection.pendingVolume = Integer.valueOf(v);
            activeRoute.f(0);
          }
        }
        break;
      default:
        W6.a_2.a.Q(connection.logTag);
        F0_2.D(command);
    }
    return Unit.INSTANCE;
  }
}

/*
 * Cuts a ChromecastConnection off its route and tells the listener that the given device changed
 * to null. invokeSuspend first acts on the router and the selected route, then clears router,
 * selectedRoute and activeSession and passes null to mutableState.
 */
package app.cast;

import Y3.G_2;

import device.ChromecastDevice;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import listener.ConnectionListener;

public final class DisconnectCoroutine extends SuspendLambda
    implements Function2 {
  public final ChromecastDevice request;
  public final ChromecastConnection connection;

  public DisconnectCoroutine(ChromecastConnection connection,
      ChromecastDevice request, Continuation completion) {
    super(2, completion);
    this.request = request;
    this.connection = connection;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    return ((DisconnectCoroutine) this.q((Continuation) p2, scope))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation q(Continuation c, Object p1) {
    return new DisconnectCoroutine(connection, request, c);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    P6.g_2.W(result);
    ChromecastConnection connection = this.connection;
    if (connection.router != null) {
      R1.C_2.f();
    }
    R1.A_2 activeRoute = connection.selectedRoute;
    if (activeRoute != null) {
      R1.C_2.b();
      G_2.y(R1.C_2.c().i.get(activeRoute.c));
    }
    // The callback is handed to router.e before the router field is nulled below; in the other
    // order this call would be skipped.
    R1.C_2 router = connection.router;
    if (router != null) {
      router.e(connection.callback);
    }
    connection.router = null;
    connection.selectedRoute = null;
    connection.activeSession = null;
    connection.mutableState.h(null);
    ConnectionListener listener = connection.listener;
    // With no listener the coroutine returns null, not Unit.
    if (listener == null) {
      return null;
    }
    listener.onDeviceChanged(request, null);
    return Unit.INSTANCE;
  }
}

/*
 * Connects to a remote-playback media route as a DeviceConnector and turns remote keys into
 * changes on that route. connect, startSession and reconnect run DisconnectCoroutine,
 * connectWithContext and restoreSession run ConnectWithContextCoroutine, and handleEvent runs
 * MediaControlCoroutine, each through v6.w_2.A with A6.n_2.a. Route events come back through the
 * kind 0 RouteCallback, which reads listener and activeSession and writes mutableState. The
 * coroutines share this object's fields: DisconnectCoroutine clears router, selectedRoute and
 * activeSession, and MediaControlCoroutine needs selectedRoute and keeps pendingVolume.
 */
package app.cast;

import B0.F0_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.F_2;

import app.remote.key.GestureType;
import app.remote.key.RemoteKey;

import callback.ResultCallback;

import connector.DeviceConnector;

import device.AppInfo;
import device.ChromecastDevice;
import device.Device;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import listener.ConnectionListener;

public final class ChromecastConnection implements DeviceConnector {
  public ConnectionListener listener;
  public final String logTag = "ChromecastConnection..";
  public final F_2 mutableState = new F_2(null);
  /**
   * volumeState is the same object as mutableState, not a copy, so whatever RouteCallback and
   * DisconnectCoroutine pass to mutableState.h is reached through either field.
   */
  public final F_2 volumeState = mutableState;
  public final R1.t_2 controlFilter;
  public final RouteCallback callback;
  public Device activeSession;
  public R1.C_2 router;
  public R1.A_2 selectedRoute;
  /**
   * Value saved by the mute toggle in MediaControlCoroutine; null means there is nothing to
   * restore, and ordinals 28 and 29 clear it.
   */
  public Integer pendingVolume;

  public ChromecastConnection() {
    // Builds a one-entry category list, stores it in a Bundle under controlCategories and builds
    // controlFilter from both; the callback is kind 0, so RouteCallback casts its owner to this
    // class.
    final ArrayList<String> controlCategories = new ArrayList<>();
    if (!controlCategories.contains(
            "android.media.intent.category.REMOTE_PLAYBACK")) {
      controlCategories.add("android.media.intent.category.REMOTE_PLAYBACK");
    }
    final Bundle bundle = new Bundle();
    bundle.putStringArrayList("controlCategories", controlCategories);
    controlFilter = new R1.t_2(bundle, controlCategories);
    callback = new RouteCallback(0, this);
  }

  @Override
  public void onStart() {}

  @Override
  public void onStop() {}

  @Override
  public void onDestroy() {}

  @Override
  public Object connect(Context p0, Device p1, String p2, Continuation p3) {
    ChromecastDevice request = (ChromecastDevice) p1;
    C6.e_2 scheduler = v6.F_2.a;
    Object res = v6.w_2.A(
        A6.n_2.a, new DisconnectCoroutine(this, request, null), p3);
    return res != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : res;
  }

  @Override
  public Object connectWithContext(
      Context context, Device device, Continuation completion) {
    ChromecastDevice request = (ChromecastDevice) device;
    C6.e_2 scheduler = v6.F_2.a;
    Object res = v6.w_2.A(A6.n_2.a,
        new ConnectWithContextCoroutine(this, request,
            context, null),
        completion);
    return res != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : res;
  }

  @Override
  public Object startSession(Device device, ResultCallback  p1) {
    ChromecastDevice request = (ChromecastDevice) device;
    C6.e_2 scheduler = v6.F_2.a;
    return v6.w_2.A(
        A6.n_2.a, new DisconnectCoroutine(this, request, null), p1);
  }

  @Override
  public Object restoreSession(
      Context context, Device device, Continuation completion) {
    ChromecastDevice request = (ChromecastDevice) device;
    C6.e_2 scheduler = v6.F_2.a;
    return v6.w_2.A(A6.n_2.a,
        new ConnectWithContextCoroutine(this, request, context, null), completion);
  }

  @Override
  public Object reconnect(Device device, Continuation completion) {
    ChromecastDevice request = (ChromecastDevice) device;
    C6.e_2 scheduler = v6.F_2.a;
    Object res = v6.w_2.A(A6.n_2.a,
        new DisconnectCoroutine(this, request, null), completion);
    return res != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : res;
  }

  @Override
  public Object handleEvent(RemoteKey key, GestureType gesture, Continuation completion) {
    // Up gestures return at once; every other gesture runs MediaControlCoroutine for the key.
    if (gesture == GestureType.Up) {
      return Unit.INSTANCE;
    }
    C6.e_2 scheduler = v6.F_2.a;
    Object res = v6.w_2.A(
        A6.n_2.a, new MediaControlCoroutine(this, key, null), completion);
    return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : (Object) Unit.INSTANCE;
  }

  @Override
  public Object onMessage(String p1, Continuation p2) {
    return Unit.INSTANCE;
  }

  @Override
  public Object onResume(Continuation completion) {
    return Unit.INSTANCE;
  }

  @Override
  public Object onSuspend(Continuation completion) {
    return Unit.INSTANCE;
  }

  @Override
  public Object onError(AppInfo error, Continuation completion) {
    W6.a_2.a.Q(logTag);
    F0_2.D(error.name);
    return Unit.INSTANCE;
  }

  @Override
  public Object onDisconnected(Continuation completion) {
    W6.a_2.a.Q(logTag);
    F0_2.D();
    return Unit.INSTANCE;
  }

  @Override
  public void setListener(ConnectionListener p0) {
    listener = p0;
  }

  @Override
  public void clearListener() {
    listener = null;
  }

  @Override
  public List getControlCategories() {
    return EmptyList.INSTANCE;
  }
}

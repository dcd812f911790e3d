package app.cast;

import B0.F0_2;

import app.discovery.RemotePlaybackController;

import device.Device;
import device.VolumeState;

import discovery.DiscoveryCallback;

import kotlin.jvm.internal.Intrinsics;

import listener.ConnectionListener;

/**
 * Media router callback shared by {@link ChromecastConnection} (kind 0) and
 * {@link RemotePlaybackController} (kind 1).
 */
public final class RouteCallback extends D4.a_2 {
  /**
   * Must match the owner's type: kind 0 needs a ChromecastConnection and kind 1 a
   * RemotePlaybackController, or the casts throw ClassCastException.
   */
  public final int kind;
  public final Object owner;

  public RouteCallback(int i, Object owner) {
    super();
    this.kind = i;
    this.owner = owner;
  }

  @Override
  public void H(R1.C_2 router, R1.A_2 route) {
    switch (kind) {
      case 1:
        // Throws if router is null; only the kind that handles the event checks it.
        Intrinsics.checkNotNullParameter(router, "router");
        DiscoveryCallback callback =
            ((RemotePlaybackController) owner).listener;
        // The discovery listener may be unset; the event is then dropped, yet W6.a_2.a.Q and
        // F0_2.D still run.
        if (callback != null) {
          callback.onDeviceAdded(route);
        }
        W6.a_2.a.Q("ChromecastDiscovery");
        F0_2.D();
        break;
      default:
        return;
    }
  }

  @Override
  public void I(R1.C_2 router, R1.A_2 route) {
    // Handled the same way as H: the route is reported through onDeviceAdded.
    switch (kind) {
      case 1:
        Intrinsics.checkNotNullParameter(router, "router");
        DiscoveryCallback callback =
            ((RemotePlaybackController) owner).listener;
        if (callback != null) {
          callback.onDeviceAdded(route);
        }
        W6.a_2.a.Q("ChromecastDiscovery");
        F0_2.D();
        break;
      default:
    }
  }

  @Override
  public void J(R1.C_2 router, R1.A_2 route) {
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter(router, "router");
        ChromecastConnection chromecastConnection =
            (ChromecastConnection) owner;
        ConnectionListener listener = chromecastConnection.listener;
        if (listener != null) {
          // activeSession may be null here; it is passed on as is, with null as the second
          // argument.
          listener.onDeviceChanged(chromecastConnection.activeSession, null);
        }
        break;
      default:
    }
  }

  @Override
  public void K(R1.C_2 router, R1.A_2 route) {
    switch (kind) {
      case 1:
        Intrinsics.checkNotNullParameter(router, "router");
        DiscoveryCallback callback =
            ((RemotePlaybackController) owner).listener;
        if (callback != null) {
          callback.onDeviceRemoved(route);
        }
        W6.a_2.a.Q("ChromecastDiscovery");
        F0_2.D();
        break;
      default:
    }
  }

  @Override
  public void L(R1.C_2 router, R1.A_2 route,
      R1.A_2 requestedRoute) {
    VolumeState volumeState;
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(requestedRoute, "requestedRoute");
        ChromecastConnection chromecastConnection =
            (ChromecastConnection) owner;
        // onDeviceConnected is called only when both activeSession and listener are set, but
        // mutableState gets a new VolumeState from route.p and route.q in every kind 0 case.
        Device device = chromecastConnection.activeSession;
        if (device != null) {
          ConnectionListener listener = chromecastConnection.listener;
          if (listener != null) {
            listener.onDeviceConnected(device);
          }
        }
        volumeState = new VolumeState(route.p, route.q);
        chromecastConnection.mutableState.h(volumeState);
        break;
      default:
    }
  }

  @Override
  public void M(R1.C_2 router, R1.A_2 route) {
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter(router, "router");
        ChromecastConnection chromecastConnection =
            (ChromecastConnection) owner;
        ConnectionListener listener = chromecastConnection.listener;
        if (listener != null) {
          listener.onDeviceChanged(chromecastConnection.activeSession, null);
        }
        break;
      default:
    }
  }

  @Override
  public void N(R1.C_2 router, R1.A_2 route) {
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter(router, "router");
        ChromecastConnection chromecastConnection =
            (ChromecastConnection) owner;
        // Changes on routes other than selectedRoute are ignored; with no selected route equals is
        // false, so nothing is published.
        if (route.equals(chromecastConnection.selectedRoute)) {
          chromecastConnection.mutableState.h(
              new VolumeState(route.p, route.q));
        }
        break;
      default:
    }
  }
}

/*
 * Turns a RemoteKey into a key action on the DeviceViewModel when enabled, and otherwise calls a
 * fallback with the state store. The enabled flag is fixed per instance, so the choice between
 * sending and the fallback is made when the handler is built, not when it runs.
 */
package app.remote3;

import app.remote.key.GestureType;
import app.remote.key.RemoteKey;

import app.remote2.DeviceViewModel;

import S1.A_2;

import X5.m_2;

import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.n0_2;

import k6.c_2;

import l6.j_2;

public final class RemoteCommandHandler implements c_2 {
    // Selects the gesture sent with the key.
    public final int variant;
    public final boolean enabled;
    public final DeviceViewModel remote;
    public final A_2 stateStore;

    public RemoteCommandHandler(boolean enabled, DeviceViewModel remote, A_2 stateStore, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.remote = remote;
        this.stateStore = stateStore;
    }

    @Override
    public final Object n(Object obj) {
        RemoteKey remoteKey = (RemoteKey) obj;
        // Gestures: 0 Tap, 1 ShortTap, 2 Tap, 3 Down, any other value ShortTap. Variants 1, 2 and
        // 3 call prepareKeyAction first, while 0 and the default send directly.
        switch (this.variant) {
            case 0:
                // Every branch passes the key to j_2.f with the label "command" before it checks
                // enabled.
                j_2.f(remoteKey, "command");
                if (this.enabled) {
                    this.remote.sendKeyAction(remoteKey, GestureType.Tap);
                } else {
                    // Only variant 0 uses n0_2.D when disabled; every other variant uses d1_2.S.
                    n0_2.D(this.stateStore);
                }
                return m_2.a;
            case 1:
                j_2.f(remoteKey, "command");
                if (this.enabled) {
                    // Called before sendKeyAction in variants 1 to 3 only.
                    this.remote.prepareKeyAction();
                    this.remote.sendKeyAction(remoteKey, GestureType.ShortTap);
                } else {
                    d1_2.S(this.stateStore);
                }
                return m_2.a;
            case 2:
                j_2.f(remoteKey, "command");
                if (this.enabled) {
                    this.remote.prepareKeyAction();
                    this.remote.sendKeyAction(remoteKey, GestureType.Tap);
                } else {
                    d1_2.S(this.stateStore);
                }
                return m_2.a;
            case 3:
                j_2.f(remoteKey, "command");
                if (this.enabled) {
                    this.remote.prepareKeyAction();
                    this.remote.sendKeyAction(remoteKey, GestureType.Down);
                } else {
                    d1_2.S(this.stateStore);
                }
                return m_2.a;
            default:
                j_2.f(remoteKey, "command");
                if (this.enabled) {
                    this.remote.sendKeyAction(remoteKey, GestureType.ShortTap);
                } else {
                    d1_2.S(this.stateStore);
                }
                return m_2.a;
        }
    }
}

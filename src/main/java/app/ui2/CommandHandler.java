/*
 * Turns a RemoteKey press into device actions, with kind choosing the policy. In every kind, a
 * false premiumEnabled state means the key is not sent, and a kind-specific prefs call runs
 * instead. Kinds 1, 3, 4 and 5 also meter certain keys against a quota. If BillingPurchaseManager
 * reports no premium and the controller says the quota is exceeded, the press is dropped, a prefs
 * call runs and usage is reset. Kinds 0, 1, 2 and 5 vibrate before sending; kinds 3, 4 and the
 * default send without vibrating.
 */
package app.ui2;

import O.W0_2;

import S1.A_2;

import app.remote2.DeviceViewModel;
import app.remote.key.GestureType;
import app.remote.key.RemoteKey;

import billing.BillingPurchaseManager;

import com.google.android.gms.internal.play_billing.M1_2;
import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.n0_2;

import l6.j_2;

public final class CommandHandler implements k6.c_2 {
    /**
     * Values 0 to 5 select a case in n; any other value takes the default branch.
     */
    public final int kind;
    public final W0_2 premiumEnabled;
    public final A_2 prefs;
    public final DeviceViewModel controller;

    /**
     * The three constructors differ only in parameter order and fill the same four fields.
     */
    public CommandHandler(W0_2 premiumEnabled, A_2 prefs, DeviceViewModel controller, int kind) {
        this.kind = kind;
        this.premiumEnabled = premiumEnabled;
        this.prefs = prefs;
        this.controller = controller;
    }

    public CommandHandler(W0_2 premiumEnabled, DeviceViewModel controller, A_2 prefs, int kind) {
        this.kind = kind;
        this.premiumEnabled = premiumEnabled;
        this.controller = controller;
        this.prefs = prefs;
    }

    public CommandHandler(DeviceViewModel controller, A_2 prefs, W0_2 premiumEnabled, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.prefs = prefs;
        this.premiumEnabled = premiumEnabled;
    }

    public final Object n(Object arg0) {
        int k = this.kind;
        RemoteKey key = (RemoteKey) arg0;
        switch (k) {
            case 0:
                j_2.f(key, "command");
                if ((Boolean)premiumEnabled.getValue()) {
                    controller.vibrate();
                    controller.sendKeyAction(key, GestureType.Tap);
                } else {
                    M1_2.B(prefs);
                }
                return X5.m_2.a;
            case 1:
                j_2.f(key, "command");
                boolean key2 = key == RemoteKey.Home;
                boolean isPremium = (Boolean)premiumEnabled.getValue();
                if (!isPremium) {
                    M1_2.B(prefs);
                } else {
                    // Only Home is metered here; any other key goes straight to the send step.
                    if (key2) {
                        // Example: Home is pressed, there is no premium and the quota is exceeded.
                        // A_2.k(prefs, "premium", null, 6) runs unless M1_2.x(prefs, "premium")
                        // returns true, usage is reset, and n returns without sending.
                        if (!BillingPurchaseManager.isPremium() && controller.isQuotaExceeded()) {
                            if (!M1_2.x(prefs, "premium")) {
                                A_2.k(prefs, "premium", null, 6);
                            }

                            controller.resetQuotaUsage();
                            return X5.m_2.a;
                        }
                    }

                    // premiumEnabled is read again here, and the counter rises only when the key
                    // is actually sent.
                    if ((Boolean)premiumEnabled.getValue()) {
                        if (key2) {
                            controller.incrementQuotaUsage();
                        }

                        controller.vibrate();
                        controller.sendKeyAction(key, GestureType.Tap);
                    }
                }

                return X5.m_2.a;
            case 2:
                j_2.f(key, "command");
                // Kind 2 has no quota, but without premium from BillingPurchaseManager the key is
                // never sent; only the "premium" call may run.
                if ((Boolean) premiumEnabled.getValue()) {
                    if (!BillingPurchaseManager.isPremium()) {
                        if (!M1_2.x(prefs, "premium")) {
                            A_2.k(prefs, "premium", null, 6);
                        }
                    } else {
                        controller.vibrate();
                        controller.sendKeyAction(key, GestureType.Tap);
                    }
                } else {
                    M1_2.B(prefs);
                }

                return X5.m_2.a;
            case 3:
                j_2.f(key, "command");
                boolean isVolumeUp = (key == RemoteKey.VolumeUp);

                // Kind 3 checks the VolumeUp quota before premiumEnabled, so an exceeded quota
                // resets usage even when premiumEnabled is false.
                if (isVolumeUp) {
                    if (!BillingPurchaseManager.isPremium() && controller.isQuotaExceeded()){
                        if (!M1_2.x(prefs, "premium")) {
                            A_2.k(prefs, "premium", null, 6);
                        }

                        controller.resetQuotaUsage();
                        return X5.m_2.a;
                    }
                }

                if ((Boolean)premiumEnabled.getValue()) {
                    if (isVolumeUp) {
                        controller.incrementQuotaUsage();
                    }

                    controller.sendKeyAction(key, GestureType.Tap);
                } else {
                    // When disabled, kind 3 asks for "discovery" rather than "premium", and it
                    // never vibrates.
                    if (!M1_2.x(prefs, "discovery")) {
                        A_2.k(prefs, "discovery", null, 6);
                    }
                }

                return X5.m_2.a;
            case 4:
                j_2.f(key, "command");
                // Kind 4 meters Home and VolumeUp through the same controller counter, and it
                // hands the disabled case to n0_2.D.
                boolean isHomeOrVolume = (key == RemoteKey.Home || key == RemoteKey.VolumeUp);
                if (isHomeOrVolume) {
                    if (!BillingPurchaseManager.isPremium() && controller.isQuotaExceeded()) {
                        if (!M1_2.x(prefs, "premium")) {
                            A_2.k(prefs, "premium", null, 6);
                        }

                        controller.resetQuotaUsage();
                        return X5.m_2.a;
                    }
                }

                if ((Boolean)premiumEnabled.getValue()) {
                    if (isHomeOrVolume) {
                        controller.incrementQuotaUsage();
                    }

                    controller.sendKeyAction(key, GestureType.Tap);
                } else {
                    n0_2.D(prefs);
                }

                return X5.m_2.a;
            case 5:
                j_2.f(key, "command");
                boolean isHome = (key == RemoteKey.Home);
                boolean isPremiumEnabled = (Boolean)premiumEnabled.getValue();
                if (!isPremiumEnabled) {
                    d1_2.S(prefs);
                } else {
                    if (isHome) {
                        // Kind 5 mirrors kind 1 but hands the exceeded-quota case to d1_2.T and
                        // the disabled case to d1_2.S.
                        if (!BillingPurchaseManager.isPremium() && controller.isQuotaExceeded()) {
                            d1_2.T(prefs);
                            controller.resetQuotaUsage();
                            return X5.m_2.a;
                        }
                    }

                    if ((Boolean)premiumEnabled.getValue()) {
                        if (isHome) {
                            controller.incrementQuotaUsage();
                        }

                        controller.vibrate();
                        controller.sendKeyAction(key, GestureType.Tap);
                    }
                }

                return X5.m_2.a;
            default:
                j_2.f(key, "command");
                // The default branch has no quota and no vibration: it sends when enabled and
                // otherwise calls d1_2.S.
                if ((Boolean)premiumEnabled.getValue()) {
                    controller.sendKeyAction(key, GestureType.Tap);
                } else {
                    d1_2.S(prefs);
                }

                return X5.m_2.a;
        }
    }
}

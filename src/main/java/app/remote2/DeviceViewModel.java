/*
 * Holds the state and actions behind a device remote. It keeps a text field value and a name
 * string, and it tracks a usage counter against a limit stored in shared preferences. Key presses
 * are handed, with the device manager's scope, to V0_2.G as an AttachAction. The view model can
 * also trigger a short haptic tap when vibration is enabled. The quota methods all read or write
 * the "userQuotaUsage" preference, and isQuotaExceeded compares it with "userQuotaLimit".
 */
package app.remote2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.lifecycle.ViewModel;

import app.ServiceLocator;

import checks.ParameterChecks;

import app.telemetry.ByteArrayCodec;

import com.google.android.gms.internal.play_billing.V0_2;

import app.billing.TypedHolder;
import compat.VibrationEffects;

import composer.ComposerUtils;
import composer.EmptyMarker;
import composer.MutableState;

import device.AndroidTvDeviceManager;
import app.session.flow.AttachAction;

import haptics.HapticEffects;

import app.remote.key.GestureType;
import app.remote.key.RemoteKey;

import logging.Logger2;

import ranges.Ranges;

import textfield.TextFieldValue;

import vibration.VibrationManager;

public final class DeviceViewModel extends ViewModel {
    public final AndroidTvDeviceManager androidTvDeviceManager;
    public final ByteArrayCodec quotaConfig;
    public final VibrationManager vibrationManager;
    public final MutableState uiState;
    /**
     * Starts empty; SendTextCoroutine removes this value from outgoing text, ignoring case.
     */
    public String name = "";

    public DeviceViewModel(AndroidTvDeviceManager androidTvDeviceManager, ByteArrayCodec quotaConfig, VibrationManager vibrationManager) {
        ParameterChecks.checkNotNull(androidTvDeviceManager, "androidTvDeviceManager");
        ParameterChecks.checkNotNull(vibrationManager, "vibrationManager");
        this.androidTvDeviceManager = androidTvDeviceManager;
        this.quotaConfig = quotaConfig;
        this.vibrationManager = vibrationManager;
        // The initial field value has empty text and a range packed from 0 and 0.
        this.uiState = ComposerUtils.mutableStateOf(new TextFieldValue("", Ranges.pack(0, 0), 4), EmptyMarker.policy);
    }

    /**
     * A missing preference counts as 0 used, and a missing limit as 11. With the defaults, usage
     * 10 gives false and usage 11 gives true, so the limit is reached after 11 increments.
     */
    public final boolean isQuotaExceeded() {
        this.quotaConfig.getClass();
        return ServiceLocator.preferences().getInt("userQuotaUsage", 0) >= ServiceLocator.preferences().getInt("userQuotaLimit", 11);
    }

    public final void incrementQuotaUsage() {
        this.quotaConfig.getClass();
        // Reads the stored count, or 0 when absent, and adds one, so the first call stores 1.
        int usage = ServiceLocator.preferences().getInt("userQuotaUsage", 0) + 1;
        SharedPreferences.Editor edit = ServiceLocator.preferences().edit();
        edit.putInt("userQuotaUsage", usage);
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so an immediate isQuotaExceeded sees the new count.
        edit.apply();
    }

    /**
     * Sets usage back to 0 without touching the stored limit.
     */
    public final void resetQuotaUsage() {
        this.quotaConfig.getClass();
        SharedPreferences.Editor edit = ServiceLocator.preferences().edit();
        edit.putInt("userQuotaUsage", 0);
        edit.apply();
    }

    public final void sendKeyAction(RemoteKey key, GestureType action) {
        // Both arguments are null-checked before the AttachAction is built.
        ParameterChecks.checkNotNull(key, "key");
        ParameterChecks.checkNotNull(action, "action");
        AndroidTvDeviceManager deviceManager = this.androidTvDeviceManager;
        deviceManager.getClass();
        V0_2.G(deviceManager.scope, new AttachAction(deviceManager, key, action, null));
    }

    public final void vibrate() {
        this.vibrationManager.getClass();
        // Vibration is on by default; only a stored false under "vibration_enabled" turns it off.
        if (ServiceLocator.preferences().getBoolean("vibration_enabled", true)) {
            // The vibrator is looked up once and cached on the manager.
            if (this.vibrationManager.vibrator == null) {
                VibrationManager manager = this.vibrationManager;
                int sdkInt = Build.VERSION.SDK_INT;
                Context context = manager.context;
                Vibrator vibrator = null;
                // On API 31 and later the default vibrator comes from VibratorManager; older
                // versions ask for the vibrator service directly. A missing or mistyped service
                // leaves null, which is stored, so the next call looks it up again.
                if (sdkInt >= 31) {
                    Object systemService = context.getSystemService("vibrator_manager");
                    VibratorManager vibratorManager = systemService instanceof VibratorManager ? (VibratorManager) systemService : null;
                    if (vibratorManager != null) {
                        vibrator = vibratorManager.getDefaultVibrator();
                    }
                } else {
                    Object systemService2 = context.getSystemService("vibrator");
                    if (systemService2 instanceof Vibrator) {
                        vibrator = (Vibrator) systemService2;
                    }
                }
                manager.vibrator = vibrator;
            }
            try {
                Vibrator vibrator2 = this.vibrationManager.vibrator;
                if (vibrator2 != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Uses a predefined effect on API 29 and later, a 30 ms one-shot effect on API
                    // 26 to 28, and the plain 30 ms vibrate call below that.
                    if (sdkInt >= 29) {
                        vibrator2.vibrate(HapticEffects.predefined());
                    } else if (sdkInt >= 26) {
                        vibrator2.vibrate(VibrationEffects.oneShot(30L));
                    } else {
                        vibrator2.vibrate(30L);
                    }
                }
            } catch (Exception e) {
                Logger2.instance.tag("VibrationManager");
                e.toString();
                TypedHolder.logError();
            }
        }
    }
}

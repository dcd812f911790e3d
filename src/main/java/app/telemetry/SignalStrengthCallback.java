/*
 * A shared throttle for signal strength changes. getInstance creates one instance lazily and
 * always swaps in the latest reporter. A change that arrives more than an hour after the last
 * report is handed to that reporter as a report task.
 */
package app.telemetry;

import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;

/**
 * {@link android.telephony.TelephonyCallback.SignalStrengthsListener} that forwards signal strength changes
 * to the reporter at most once per hour.
 */
public final class SignalStrengthCallback extends TelephonyCallback implements TelephonyCallback.SignalStrengthsListener {
    public static SignalStrengthCallback instance;
    public static NetworkSignalReporter listener;
    public long lastReportTime;

    public static TelephonyCallback getInstance(NetworkSignalReporter telephonyCallback) {
        if (null == instance)
            instance = new SignalStrengthCallback();
        listener = telephonyCallback;
        return instance;
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        long now = System.currentTimeMillis();
        // Report at most once per hour
        if ((now - lastReportTime) > 3600000L) {
            // The time is stored even when no reporter is set, so that change is dropped and the
            // next report must wait another hour.
            lastReportTime = now;
            if (null != listener) {
                NetworkSignalReporter.notifySignalChanged(
                        listener,
                        signalStrength
                );
            }
        }
    }
}

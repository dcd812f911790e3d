/*
 * Records session events. The first recorded call stores the current wall-clock time as the first
 * run time, both in the field and in shared preferences. Every call then posts a SessionCountEvent
 * carrying the channel id to the listeners.
 */
package app.telemetry;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppContext;
import app.enums.EnumSupport;

/**
 * This class tracks the user session events for the application.
 */
public final class SessionTracker extends Dispatcher {
    public long firstRunTime;

    /**
     * Stores the first run time once and posts a {@link SessionCountEvent}.
     */
    public static void recordSession(SessionTracker sessionTracker, int action, int channelId, boolean isNewSession) {
        long currentTime = System.currentTimeMillis();
        // Only Long.MIN_VALUE counts as unset. Once the time is stored, later calls skip the
        // preference write.
        if (Long.MIN_VALUE == sessionTracker.firstRunTime) {
            sessionTracker.firstRunTime = currentTime;
            // Preference failures are swallowed, and the field stays set.
            try {
                SharedPreferences preferences = AppContext.context.getSharedPreferences("FLURRY_SHARED_PREFERENCES", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putLong("com.flurry.sdk.".concat("initial_run_time"), currentTime);
                editor.apply();
            } catch (Throwable ignored) {
            }
        }

        EnumSupport.compare(action, 2);
        sessionTracker.post(new SessionCountEvent(channelId));
    }
}

/*
 * Receives Android activity lifecycle callbacks and relays the started, resumed, paused and
 * stopped events to every LifecycleTracker in the core's list, in list order. The created,
 * save-state and destroyed callbacks do nothing.
 */
package app.telemetry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    // Kept so that callbacks can be forwarded
    public final TelemetryCore core;

    public LifecycleCallbacks(TelemetryCore core) {
        super();
        this.core = core;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // No Use!
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.toString();

        // The list is cast to an ArrayList of LifecycleTracker, so each element must be a tracker.
        // Changing the list from inside a tracker callback during this loop would make the
        // iterator throw ConcurrentModificationException.
        for (LifecycleTracker tracker : (ArrayList<LifecycleTracker>) core.lifecycleTrackers) {
            tracker.onStarted(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.toString();

        for (LifecycleTracker tracker : (ArrayList<LifecycleTracker>) core.lifecycleTrackers) {
            tracker.onResume(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.toString();

        for (LifecycleTracker tracker : (ArrayList<LifecycleTracker>) core.lifecycleTrackers) {
            // No activity is passed here because the trackers' onPause takes none.
            tracker.onPause();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.toString();

        for (LifecycleTracker tracker : (ArrayList<LifecycleTracker>) core.lifecycleTrackers) {
            // Stops must follow their matching starts so that ActivityState's started count and
            // info map stay paired.
            tracker.onStopped(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // No Use!
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // No Use!
    }
}

package app.telemetry;

import java.util.HashMap;

/**
 * This class helps to determine the current state of the activity.
 */
public final class ActivityState {
    // The singleton instance for this class
    public static ActivityState instance;
    /**
     * Lifecycle listener for Android activity life cycle callbacks.
     */
    public LifecycleTracker lifecycleTracker;
    // Info of the most recently started activity
    public ActivityInfo currentInfo;
    // Infos of started activities, keyed by activity.toString()
    public HashMap activityInfos;
    // Number of started activities that have not been stopped
    public int activityCount;
    // Whether the last stopped activity was changing configurations
    public boolean changingConfig;
}

package app.telemetry;

import android.app.Activity;

/**
 * This class helps to keep track of the life cycle events on the activities created by the developer when using the application.
 */
public final class LifecycleTracker {
    /**
     * Kind 0 works with MemoryStats; any other kind works with ActivityState and its activity
     * count.
     */
    public final int kind;
    // MemoryStats for kind 0, ActivityState otherwise
    public final Object owner;

    public LifecycleTracker(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private void noOp() {
    }

    private void onCreated(Activity activity) {
    }

    /**
     * Called when an activity is started.
     */
    public void onStarted(Activity activity) {
        switch (kind) {
            case 0: {
                // A new LayoutListener is added to the decor view on each start.
                activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                        new LayoutListener(this, activity, 0)
                );
                break;
            }
            default: {
                activity.toString();
                ActivityState activityState = (ActivityState) owner;

                // Get the name of the previously started activity.
                ActivityInfo activityInfo = activityState.currentInfo;
                // Null when no activity has been started before.
                String parentName = activityInfo == null ? null : activityInfo.activityName;

                String simpleName = activity.getClass().getSimpleName();
                activityState.currentInfo = new ActivityInfo(
                        simpleName,
                        parentName
                );
                // Store the activity information in the HashMap.
                activityState.activityInfos.put(activity.toString(), activityState.currentInfo);

                // Runs only when the count goes from 0 to 1 and the last stop was not part of a
                // configuration change, such as a rotation.
                if (++activityState.activityCount == 1 && !activityState.changingConfig) {
                    activity.toString();
                    System.nanoTime();
                    activityState.getClass();
                }
                activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                        new LayoutListener(this, activity, 1)
                );
                break;
            }
        }
    }

    /**
     * Called when an activity is paused.
     */
    public void onPause() {
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                System.nanoTime();
                ((ActivityState) owner).getClass();
                break;
            }
        }
    }

    /**
     * Called when an activity is resumed.
     */
    public void onResume(Activity activity) {
        switch (kind) {
            // Kind 0 records the resume time and memory under the fl.resume keys. Other kinds do
            // nothing with the activity.
            case 0: {
                // CHECKPOINT: Capture memory use
                MemoryStats.recordMemory(
                        (MemoryStats) owner,
                        activity,
                        "fl.resume.time",
                        "fl.resume.runtime.memory",
                        "fl.resume.system.memory"
                );
                break;
            }
            default: {
                ((ActivityState) owner).getClass();
                break;
            }
        }
    }

    /**
     * Called when an activity is stopped.
     */
    public void onStopped(Activity activity) {
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                ActivityState activityState = (ActivityState) owner;
                // Remove the activity information from the HashMap.
                ActivityInfo activityInfo = (ActivityInfo) activityState.activityInfos.remove(activity.toString());

                // Recorded before the decrement, so the stop and restart of a configuration change
                // skip both count checks.
                activityState.changingConfig = activity.isChangingConfigurations();

                // Mirrors the start check: the count is back to 0 and no configuration change is
                // in progress.
                if (--activityState.activityCount == 0 && !activityState.changingConfig) {
                    activity.toString();
                    System.nanoTime();
                    activityState.getClass();
                }
                break;
            }
        }
    }
}

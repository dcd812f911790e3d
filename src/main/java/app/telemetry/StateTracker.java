package app.telemetry;

import java.util.HashMap;

/**
 * This class helps to keep track of the current state of the application.
 */
public final class StateTracker extends Dispatcher {
    public static final int DEFAULT_STATE = 0;
    public Object currentState;
    public final int mode;

    public StateTracker(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * Switches to state 2 (true) or 3 (false) and posts the change if the state differs.
     */
    public static void updateState(StateTracker stateTracker, boolean state) {
        int newState = state ? 2 : 3;

        // Store reference to the previous state of the application
        int prevState = ((TrackerState) stateTracker.currentState).current;

        // Check if the state was changed
        if (prevState != newState) {
            // Stores the replaced state as previous, so a change from true to false stores (2, 3).
            stateTracker.currentState = new TrackerState(prevState, newState);

            HashMap<String, String> params = new HashMap<>();
            params.put("previous_state", StateValues.nameOf(((TrackerState) stateTracker.currentState).previous));
            params.put("current_state", StateValues.nameOf(((TrackerState) stateTracker.currentState).current));

            // Notify any observers of state being changed
            TrackerState stateChanged = (TrackerState) stateTracker.currentState;
            // A new TrackerState is posted, so listeners never get the stored instance.
            stateTracker.post(new TrackerState(stateChanged.previous, stateChanged.current));
        }
    }

    @Override
    public void addListener(Listener callback) {
        // Only mode 1 sends the current state to a new listener, and currentState must be set by
        // then.
        switch (mode) {
            case 1: {
                super.addListener(callback);
                // Provides the current state on subscription
                TrackerState state = (TrackerState) currentState;
                // The callback is registered first. The current state is then submitted for this
                // callback alone.
                submit(new ReportTask(callback, state));
                break;
            }
            default:
                super.addListener(callback);
                break;
        }
    }
}

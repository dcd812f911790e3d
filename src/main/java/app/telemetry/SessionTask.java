/*
 * A SafeRunnable, so any failure is logged and reported rather than thrown. It records a session
 * with the fixed state 2 on its tracker.
 */
package app.telemetry;

/**
 * Records a session event on the given {@link SessionTracker}.
 */
public final class SessionTask extends SafeRunnable {
    public final SessionTracker tracker;
    public final int kind;
    public final int sessionState;
    public final boolean forceFlag;

    public SessionTask(SessionTracker tracker, int kind) {
        super();
        this.kind = kind;
        this.tracker = tracker;
        this.sessionState = 2;
        this.forceFlag = false;
    }

    @Override
    public final void runSafely() {
        // Kind 0 records channel 1 and any other kind records channel 2. Both validate state 2 and
        // pass a false forceFlag.
        switch (kind) {
            case 0:
                StateValues.validate(sessionState);
                SessionTracker.recordSession(tracker, sessionState, 1, forceFlag);
                break;
            default:
                StateValues.validate(sessionState);
                SessionTracker.recordSession(tracker, sessionState, 2, forceFlag);
                break;
        }
    }
}

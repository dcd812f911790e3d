/*
 * Turns each result it receives into a report task and submits it to its owning StateTracker, with
 * the task kind chosen by the listener's kind.
 */
package app.telemetry;

/* Forwarding listener forwards events to a specific queue. */
public final class ForwardingListener implements Listener {
    public final int kind;
    public final StateTracker owner;

    public ForwardingListener(StateTracker sink, int kind) {
        this.kind = kind;
        this.owner = sink;
    }

    @Override
    public final void onResult(Object event) {
        // Kind 0 expects a SessionCountEvent and makes report kind 4. Any other kind expects a
        // FlagHolder and makes report kind 5. Any other event type throws ClassCastException.
        switch (kind) {
            case 0: {
                SessionCountEvent sessionCountEvent = (SessionCountEvent) event;
                ReportTask publish = new ReportTask(this, 4, sessionCountEvent);
                owner.submit(publish);
                break;
            }
            default: {
                FlagHolder init = (FlagHolder) event;
                ReportTask publish = new ReportTask(this, 5, init);
                owner.submit(publish);
                break;
            }
        }
    }
}

/*
 * Queued task that edits a Dispatcher's listener set: action 0 adds the listener and any other
 * value removes it. Callers submit it to the owner, so the set change runs as one of the owner's
 * tasks, not inline.
 */
package app.telemetry;

public final class ListenerUpdate extends SafeRunnable {
    public final int action;
    public final Dispatcher owner;
    public final Listener listener;

    public ListenerUpdate(Dispatcher owner, Listener listener, int action) {
        this.action = action;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void runSafely() {
        switch (action) {
            case 0:
                final Dispatcher dispatcher = owner;
                dispatcher.listeners.add(listener);
                break;
            default:
                final Dispatcher dispatcher2 = owner;
                dispatcher2.listeners.remove(listener);
                break;
        }
    }
}

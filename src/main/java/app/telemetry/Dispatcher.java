/*
 * Dispatcher on the PROVIDER executor that keeps a listener set; post and addListener only queue
 * ReportTask or ListenerUpdate work, so set changes and fan-out run as tasks on this executor.
 */
package app.telemetry;

import java.util.HashSet;

public abstract class Dispatcher extends ReentrantExecutor {
    public HashSet<Listener> listeners;

    public Dispatcher() {
        super(ExecutorRegistry.getExecutor(ComponentType.PROVIDER), false);
        listeners = null;
        this.listeners = new HashSet<>();
    }

    public final void post(final Object obj) {
        submit(new ReportTask(this, 7, obj));
    }

    public void addListener(final Listener l) {
        submit(new ListenerUpdate(this, l, 0));
    }
}

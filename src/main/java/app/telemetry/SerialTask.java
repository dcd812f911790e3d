package app.telemetry;

import java.util.Objects;
import java.util.concurrent.FutureTask;

/**
 * {@link FutureTask} that runs a {@link Runnable} on behalf of a {@link TaskQueue}.
 *
 * <p>Tasks are normally created through {@link TaskQueue#submit(Runnable)}.</p>
 */
public final class SerialTask extends FutureTask<Void> {
    // The queue to which this task was submitted
    public final TaskQueue owner;
    // 0 for the no-op task, 1 when idle, 2 while being handed to a queue
    public int state;

    /**
     * @param owner    Queue creating this task; must not be null.
     * @param self     The queue to which this task was submitted.
     * @param task     The work to run.
     */
    public SerialTask(final TaskQueue owner, final TaskQueue self, final Runnable task) {
        // The future's result is always null.
        super(task, null);
        Objects.requireNonNull(owner);
        // The owner field takes self; the owner argument is only checked for null.
        this.owner = self;
        this.state = task == TaskQueue.NO_OP ? 0 : 1;
    }

    @Override
    public final synchronized boolean cancel(final boolean mayInterruptIfRunning) {
        super.cancel(mayInterruptIfRunning);
        // Always reports true, whatever the underlying cancel returned.
        return true;
    }

    @Override
    public final void done() {
        // Frees the queue's slot only if this task still holds it, then lets the queue dispatch
        // the next one.
        TaskQueue o = owner;
        synchronized (o) {
            if (o.current == this) {
                o.current = null;
            }
        }
        owner.drain();
    }

    @Override
    public final synchronized void run() {
        // State 2 makes the nested run() below take the plain path, so routing happens only once
        // per call; tasks in state 0 always run directly.
        if (state == 1) {
            state = 2;
            if (!owner.canRun(this)) {
                // Hand the task to the first ancestor queue that accepts it; run it here if none does.
                TaskQueue ancestor = owner.parent;
                while (ancestor != null) {
                    if (ancestor.canRun(this)) {
                        // an ancestor wants us
                        break;
                    }
                    ancestor = ancestor.parent;
                }
                if (ancestor == null) {
                    // No queue accepted the task, so it runs here on the current thread.
                    run();
                }
            }
            // Back to idle, so a later run routes the task again.
            state = 1;
        } else {
            super.run();
        }
    }
}

package app.telemetry;

import java.util.Timer;
import java.util.concurrent.Executor;

/**
 * An {@link ExecutorQueue} that hands its tasks to an {@link Executor}.
 */
public final class GlobalExecutorQueue extends ExecutorQueue {
    public Executor executor;

    static {
        // Creating the Timer starts its thread. As a daemon, that thread does not keep the process
        // alive.
        new Timer(
                "ExecutorQueue Global Timer", true
        );
    }

    /**
     * Runs the task directly if its state is 0, otherwise hands it to the executor.
     *
     * @param task the task to run
     * @return false if running or handing over the task failed
     */
    @Override
    public final synchronized boolean dispatch(SerialTask task) {
        try {
            boolean runOnExecutor;
            // We use the task object as a synchronization point
            synchronized (task) {
                // Only the read of state holds the task's lock. The run happens outside it.
                runOnExecutor = task.state != 0;
            }
            if (runOnExecutor) {
                executor.execute(task);
                return true;
            }
            // State 0 runs on the calling thread while this queue's lock is held, blocking other
            // dispatches until the task finishes.
            task.run();
            return true;
        } catch (Throwable ignored) {
        }
        // Any throwable from execute or run is swallowed and reported as false.
        return false;
    }

    public GlobalExecutorQueue(GlobalExecutorQueue parent, boolean concurrent) {
        super(parent, concurrent);
    }
}

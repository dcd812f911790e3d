package app.telemetry;

/**
 * Base class of task queues that are backed by an executor.
 */
public abstract class ExecutorQueue extends TaskQueue {

    /**
     * parent is null for the registry's queues. concurrent passes to TaskQueue unchanged.
     */
    public ExecutorQueue(GlobalExecutorQueue parent, boolean concurrent) {
        super(parent, concurrent);
    }
}

package app.telemetry;

/**
 * A {@link TaskQueue} that marks itself as the current executor of the thread while a runnable is passed
 * up its parent chain, and runs the runnable itself if no ancestor does.
 */
public abstract class ReentrantExecutor extends TaskQueue {
    public static final ThreadLocal<ReentrantExecutor> currentExecutor = new ThreadLocal<>();

    public ReentrantExecutor(GlobalExecutorQueue parent, boolean concurrent) {
        super(parent, concurrent);
    }

    /**
     * Offers the runnable to each ancestor in turn and runs it directly if none accepts it.
     * The previous current executor of the thread is restored afterwards.
     */
    @Override
    public final boolean canRun(Runnable runnable) {
        final ThreadLocal<ReentrantExecutor> current;
        final ReentrantExecutor previousExecutor;
        synchronized (this) {
            current = ReentrantExecutor.currentExecutor;
            // Saved so that nested calls on the same thread restore the outer executor.
            previousExecutor = current.get();
            // Marks this executor as current for the thread while the ancestors are tried.
            current.set(this);
            Thread.currentThread();
        }

        try {
            // Find an ancestor who can run
            TaskQueue ancestorQueue = parent;
            while (true) {
                if (null == ancestorQueue) {
                    // No ancestor accepted the runnable, so it runs on the calling thread.
                    runnable.run();
                    break;
                }
                // The first ancestor whose canRun returns true takes the runnable. Queues further
                // up are not asked.
                if (ancestorQueue.canRun(runnable)) {
                    break;
                }
                ancestorQueue = ancestorQueue.parent;
            }
        } catch (Throwable throwable) {
            // Restore the previous executor before rethrowing
            synchronized (this) {
                ReentrantExecutor.currentExecutor.set(previousExecutor);
            }
            // Exceptions from the runnable or an ancestor propagate after the restore.
            throw throwable;
        }

        synchronized (this) {
            current.set(previousExecutor);
        }
        // Always true: an ancestor took the runnable or it ran here.
        return true;
    }
}

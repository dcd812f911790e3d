/*
 * Queue that wraps work in SerialTask objects, keeps them in a pending list and hands them out
 * through drain, which submit calls under the queue lock. A serial queue keeps one task in current
 * and waits for SerialTask.done to clear it and drain again; a concurrent queue hands out
 * everything pending. Base dispatch forwards a task to the parent queue when there is one.
 */
package app.telemetry;

import java.util.LinkedList;
import java.util.concurrent.Future;

import tasks.DefaultRunnable;

public abstract class TaskQueue {

    // Marker task; a SerialTask wrapping it starts in state 0
    public final static DefaultRunnable NO_OP = new DefaultRunnable(1);

    /**
     * Task handed out and not yet finished; while it is set a serial queue dispatches nothing new.
     */
    public SerialTask current;
    public final LinkedList pending;
    public final boolean concurrent;
    public final boolean allowsParallel;
    public final TaskQueue parent;

    public TaskQueue(final GlobalExecutorQueue parent, final boolean concurrent) {
        // allowsParallel is inherited from the parent and is false for a root queue.
        this.allowsParallel = parent == null ? false : parent.allowsParallel;
        this.parent = (GlobalExecutorQueue)parent;
        this.concurrent = concurrent;
        this.pending = new LinkedList<SerialTask>();
    }

    /**
     * Concurrent queues dispatch every pending task; others dispatch one only while none is current.
     * Done tasks are skipped.
     */
    public final synchronized void drain() {
        if (concurrent) {
            while (pending.size() > 0) {
                SerialTask task = (SerialTask)pending.remove();
                if (!task.isDone()) {
                    current = task;
                    // A failed dispatch puts the task back at the head and stops, so the order
                    // holds for the next drain.
                    if (!dispatch(task)) {
                        current = null;
                        pending.addFirst(task);
                        return;
                    }
                }
            }
        } else {
            if (current == null) {
                while (current == null && pending.size() > 0) {
                    SerialTask task = (SerialTask)pending.remove();
                    if (!task.isDone()) {
                        current = task;
                        if (!dispatch(task)) {
                            current = null;
                            pending.addFirst(task);
                            return;
                        }
                    }
                }
            }
        }
    }

    public boolean dispatch(final SerialTask task) {
        if (parent != null) {
            parent.submit(task);
        }
        return true;
    }

    public Future submit(final Runnable task) {
        SerialTask serialTask;
        // An existing SerialTask is queued as it is, so a child passing its task upward does not
        // wrap it again.
        if (task instanceof SerialTask) {
            serialTask = (SerialTask)task;
        } else {
            serialTask = new SerialTask(this, this, task);
        }

        synchronized (this) {
            pending.add(serialTask);
            drain();
        }

        return serialTask;
    }

    /**
     * Base queues decline to run a task directly; SerialTask.run then asks the ancestors in turn.
     */
    public boolean canRun(final Runnable r) {
        return false;
    }
}

package app.telemetry;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Internal handler for request rejections handed to {@link ExecutorQueue}
 * objects.
 */
public final class RejectionLogger implements RejectedExecutionHandler {

    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        // The rejected runnable is dropped, and the caller of execute gets no exception.
        runnable.toString();
    }
}

package app.telemetry;

import app.concurrent.WorkerThreadFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds one executor queue per {@link ComponentType}.
 */
public abstract class ExecutorRegistry {

    /**
     * A single map to maintain all our thread pools.
     */
    public static final Map<ComponentType, GlobalExecutorQueue> executors;

    static {
        Map<ComponentType, GlobalExecutorQueue> map = new HashMap<>();

        // Get the number of threads that can be run in parallel by the application.
        int maxThreads = Runtime.getRuntime().availableProcessors();

        // Create a thread pool for each component type.
        for (ComponentType componentType : ComponentType.values()) {
            componentType.name();
            ThreadPoolExecutor executor;

            switch (componentType) {
                case CORE:
                case PROVIDER:
                    // As many threads as available processors, idle threads kept for 6 seconds
                    executor = new ThreadPoolExecutor(maxThreads, maxThreads, 6L, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(), new WorkerThreadFactory(), new RejectionLogger());
                    executor.allowCoreThreadTimeOut(true);
                    break;

                default:
                    // A single thread, kept idle for 60 seconds
                    executor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(), new WorkerThreadFactory(), new RejectionLogger());
                    break;
            }

            // A null parent makes each of these queues the root of its chain.
            GlobalExecutorQueue executorQueue = new GlobalExecutorQueue(
                    null,
                    true
            );
            executorQueue.executor = executor;
            // Mapping the thread pool of each component type
            map.put(componentType, executorQueue);
        }

        // Read-only after class initialization. Every ComponentType has an entry.
        executors = Collections.unmodifiableMap(map);
    }

    /**
     * Retrieve the {@link ExecutorQueue} of the specified {@link ComponentType}
     */
    public static synchronized GlobalExecutorQueue getExecutor(ComponentType componentType) {
        // Only a null type gives null.
        return executors.get(componentType);
    }
}

/*
 * Final ReentrantExecutor subclass holding a static initialized flag and a static instance slot;
 * its constructor passes the parent queue and flag to the superclass.
 */
package app.telemetry;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TelemetryManager extends ReentrantExecutor {

    public final static AtomicBoolean initialized = new AtomicBoolean(false);
    public static TelemetryManager instance = null;

    /**
     * {@code ReentrantExecutor} attached to a {@code GlobalExecutorQueue}
     */
    public TelemetryManager(final GlobalExecutorQueue parent, final boolean create) {
        super(parent, create);
    }
}

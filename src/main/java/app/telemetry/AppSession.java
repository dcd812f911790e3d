/*
 * Groups a session's settings sink, running flag, repository, client and scheduler as public
 * mutable fields on a dispatcher.
 */
package app.telemetry;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppSession extends Dispatcher {
    public BoolSink settings;
    public AtomicBoolean running;
    public E6.n_2 repository;
    public Q3.w_2 client;
    public TelemetryCore scheduler;
}

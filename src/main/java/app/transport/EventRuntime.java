/*
 * Holds five collaborators set once in the constructor: an executor, a backend registry, a work
 * scheduler, an event store and a synchronization guard. The field names don't match their types:
 * eventStore holds the WorkScheduler and workScheduler holds the EventStore. The logger is named
 * after TransportRuntime.
 */
package app.transport;

import backends.BackendRegistry;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import persistence.EventStore;

import scheduler.WorkScheduler;

import synchronization.SynchronizationGuard;

import transport.TransportRuntime;

public final class EventRuntime implements AppActionMapping {
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry clock;
    public final WorkScheduler eventStore;
    public final EventStore workScheduler;
    public final SynchronizationGuard guard;

    public EventRuntime(Executor executor, BackendRegistry clock, WorkScheduler eventStore, EventStore workScheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.clock = clock;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }
}

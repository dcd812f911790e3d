/*
 * A provider with two modes fixed by the constructor used. Kind 0 builds a WorkScheduler from a
 * context, an EventStore and a SchedulerConfig, and kind 1 builds a WorkInitializer from an
 * executor, an EventStore, a WorkScheduler and a SynchronizationGuard. The kind-1 constructor
 * takes another RuntimeProvider as its scheduler source, so a kind-1 provider can chain to a
 * kind-0 one. Each get call asks its dependency providers again and keeps nothing.
 */
package app.transport;

import android.content.Context;

import inject.Provider;

import java.util.concurrent.Executor;

import persistence.EventStore;

import scheduler.SchedulerConfig;
import scheduler.WorkInitializer;
import scheduler.WorkScheduler;

import synchronization.SynchronizationGuard;

import time.Clock;
import time.TimeModule;

import transport.TimeProvider;

public final class RuntimeProvider implements Provider {
    public final int kind;
    public final Provider contextProvider;
    public final Provider guardProvider;
    public final Provider schedulerProvider;
    public final Provider storeProvider;

    public RuntimeProvider(InstanceProvider contextProvider, Provider schedulerProvider, InstanceProvider storeProvider) {
        this.kind = 0;
        TimeProvider clockProvider = TimeModule.clockProvider;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.storeProvider = storeProvider;
        // In kind 0 the clock provider comes from TimeModule rather than an argument and is stored
        // in guardProvider.
        this.guardProvider = clockProvider;
    }

    // Kind 0 builds a WorkScheduler, any other kind a WorkInitializer.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) contextProvider.get();
                // In this mode the field names don't match what they supply: schedulerProvider
                // yields the EventStore and storeProvider the SchedulerConfig.
                EventStore eventStore = (EventStore) schedulerProvider.get();
                SchedulerConfig config = (SchedulerConfig) storeProvider.get();
                Clock clock = (Clock) guardProvider.get();
                return new WorkScheduler(context, eventStore, config);
            default:
                Executor executor = (Executor) contextProvider.get();
                EventStore store = (EventStore) schedulerProvider.get();
                WorkScheduler scheduler = (WorkScheduler) storeProvider.get();
                SynchronizationGuard guard = (SynchronizationGuard) guardProvider.get();
                return new WorkInitializer(executor, store, scheduler, guard);
        }
    }

    /**
     * Kind 1's storeProvider must return a WorkScheduler, as a kind-0 RuntimeProvider does;
     * otherwise the cast in get throws ClassCastException.
     */
    public RuntimeProvider(Provider contextProvider, Provider schedulerProvider, RuntimeProvider storeProvider, Provider guardProvider) {
        this.kind = 1;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.storeProvider = storeProvider;
        this.guardProvider = guardProvider;
    }
}

/*
 * Runs its initializer on the first getValue call and caches the result for later calls.
 * Double-checked locking lets concurrent first callers share one stored value.
 */
package X5;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy value computed once by its initializer, synchronizing on itself.
 */
public final class k_2
implements Lazy,
Serializable {
    public Function0 j;
    public volatile Object k;
    /**
     * getValue locks on this monitor. The constructor sets it to this, so outside code locking on
     * the instance contends with initialization.
     */
    public final Object l;

    @Override
    public final String toString() {
        return this.k != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    public k_2(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.j = initializer;
        this.k = UNINITIALIZED_VALUE.INSTANCE;
        this.l = this;
    }

    @Override
    public final Object getValue() {
        // UNINITIALIZED_VALUE marks "not computed". The volatile read skips the lock once a value is stored.
        Object object = this.k;
        Object uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (object != uninitialized) {
            return object;
        }
        Object object2;
        synchronized (this.l) {
            // Re-read under the lock because another thread may have stored the value before this
            // one got the monitor.
            object2 = this.k;
            if (object2 == uninitialized) {
                Function0 action2 = this.j;
                Intrinsics.checkNotNull(action2);
                object2 = action2.invoke();
                this.k = object2;
                // The initializer is dropped only after a successful store. If invoke throws, k
                // stays unset and the next call retries.
                this.j = null;
            }
        }
        return object2;
    }

    @Override
    public final boolean isInitialized() {
        return this.k != UNINITIALIZED_VALUE.INSTANCE;
    }
}

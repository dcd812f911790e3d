/*
 * Runs its initializer on the first getValue call and caches the result. It has no locking, so
 * threads calling at the same moment may each run it.
 */
package X5;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Lazy value computed once by its initializer, without synchronization. */
public final class n_2
implements Lazy,
Serializable {
    public Function0 j;
    public Object k = UNINITIALIZED_VALUE.INSTANCE;

    @Override
    public final String toString() {
        return this.k != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public final Object getValue() {
        if (this.k == UNINITIALIZED_VALUE.INSTANCE) {
            Function0 action = this.j;
            Intrinsics.checkNotNull(action);
            this.k = action.invoke();
            // j is cleared only after invoke returns, so a throwing initializer leaves k unset for
            // a retry.
            this.j = null;
        }
        return this.k;
    }

    @Override
    public final boolean isInitialized() {
        return this.k != UNINITIALIZED_VALUE.INSTANCE;
    }
}

package X5;

import java.io.Serializable;

/**
 * Lazy value computed once by its initializer, synchronizing on itself.
 */
public final class k_2
implements d_2,
Serializable {
    public k6.a_2 j;
    public volatile Object k;
    public final Object l;

    @Override
    public final String toString() {
        return this.k != l_2.a ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    public k_2(k6.a_2 initializer) {
        l6.j_2.f(initializer, "initializer");
        this.j = initializer;
        this.k = l_2.a;
        this.l = this;
    }

    @Override
    public final Object getValue() {
        // l_2.a marks "not computed". The volatile read skips the lock once a value is stored.
        Object object = this.k;
        l_2 uninitialized = l_2.a;
        if (object != uninitialized) {
            return object;
        }
        Object object2;
        synchronized (this.l) {
            object2 = this.k;
            // Rechecking under the lock makes the initializer run at most once. If it throws, k
            // keeps the marker and j is kept, so the next call retries.
            if (object2 == uninitialized) {
                k6.a_2 action2 = this.j;
                l6.j_2.c(action2);
                object2 = action2.a();
                this.k = object2;
                // Drops the initializer so whatever it references can be collected.
                this.j = null;
            }
        }
        return object2;
    }
}

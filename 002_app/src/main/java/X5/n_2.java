package X5;

import java.io.Serializable;

/** Lazy value computed once by its initializer, without synchronization. */
public final class n_2
implements d_2,
Serializable {
    public k6.a_2 j;
    public Object k;

    @Override
    public final String toString() {
        return this.k != l_2.a ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public final Object getValue() {
        // No locking: concurrent callers can each see the marker and run the initializer. If it
        // throws, the next call retries.
        if (this.k == l_2.a) {
            k6.a_2 action = this.j;
            l6.j_2.c(action);
            this.k = action.a();
            this.j = null;
        }
        return this.k;
    }
}

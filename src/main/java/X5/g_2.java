/*
 * Pairs two values with value-based equality, hashing and a "(j, k)" text form; either element may
 * be null.
 */
package X5;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/** Immutable pair of two values. */
public final class g_2 implements Serializable {
    public final Object j;
    public final Object k;

    public g_2(Object j, Object k) {
        this.j = j;
        this.k = k;
    }

    @Override
    public final String toString() {
        return "(" + this.j + ", " + this.k + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof g_2)) {
            return false;
        }
        g_2 other = (g_2)obj;
        // Intrinsics.areEqual is null-safe, so two null elements compare equal.
        return Intrinsics.areEqual(this.j, other.j) && Intrinsics.areEqual(this.k, other.k);
    }

    @Override
    public final int hashCode() {
        // Null elements hash as 0, giving 31 * hash(j) + hash(k); for example, (null, null) hashes
        // to 0.
        int n = this.j == null ? 0 : this.j.hashCode();
        int n3 = 31 * n;
        n = n3 + (this.k == null ? 0 : this.k.hashCode());
        return n;
    }
}

package X5;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/** Holds the exception of a failed result. */
public final class i implements Serializable {
    public final Throwable j;

    @Override
    public final String toString() {
        return "Failure(" + this.j + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // Two failures are equal when their exceptions compare equal through Intrinsics.areEqual.
        boolean bl = other instanceof i && Intrinsics.areEqual(this.j, ((i)other).j);
        return bl;
    }

    @Override
    public final int hashCode() {
        // Delegates to the exception, so its hash follows the exception's own hashCode.
        return this.j.hashCode();
    }

    public i(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.j = exception;
    }

}

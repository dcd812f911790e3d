package X5;

import java.io.Serializable;

/** Holds the exception of a failed result. */
public final class i implements Serializable {
    public final Throwable j;

    @Override
    public final String toString() {
        return "Failure(" + this.j + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // Two failures are equal when their exceptions compare equal through l6.j_2.a.
        boolean bl = other instanceof i && l6.j_2.a(this.j, ((i)other).j);
        return bl;
    }

    @Override
    public final int hashCode() {
        // Delegates to the exception, so its hash follows the exception's own hashCode.
        return this.j.hashCode();
    }

    public i(Throwable exception) {
        l6.j_2.f(exception, "exception");
        this.j = exception;
    }

}

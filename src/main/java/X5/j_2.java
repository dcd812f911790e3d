package X5;

import java.io.Serializable;

public abstract class j_2 implements Serializable {
    /** Returns the encapsulated exception if the given object represents failure, or {@code null} otherwise. */
    public static final Throwable a(Object obj) {
        // Any object that is not an i, including null, yields null.
        return obj instanceof i ? ((i)obj).j : null;
    }
}

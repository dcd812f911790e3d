/*
 * Provides a Kotlin `Function0` that yields null, for use wherever a no-argument callback is
 * required.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullResult extends Lambda implements Function0 {
    /**
     * Shared zero-arity instance whose invoke() always returns null.
     */
    public static final NullResult EMPTY = new NullResult(0);
    @Override
    public final Object invoke() {
        return null;
    }
    public NullResult(int arity) {
        // The `Lambda` base records the arity; `EMPTY` passes 0, matching `Function0`.
        super(arity);
    }
}

/*
 * Continuation whose t stores the incoming value, flags resultState, and re-enters
 * component.fetchPage with offset 0L, passing itself as the callback.
 */
package app.continuation;

import b6.c_2;

public final class FetchPageContinuation extends d6.c_2 {
    public Object result;

    public int resultState;

    public final SuspendProvider component;

    public SuspendProvider owner;

    public long value;

    public FetchPageContinuation(SuspendProvider c, c_2 cb) {
        super(cb);
        this.component = c;
    }

    @Override
    public final Object t(Object x) {
        result = x;
        // Sets only the sign bit and keeps any lower bits.
        resultState |= Integer.MIN_VALUE;
        return component.fetchPage(0L, this);
    }
}

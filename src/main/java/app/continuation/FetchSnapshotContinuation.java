/*
 * Continuation whose t stores the incoming value, flags resultState, and re-enters
 * component.fetchSnapshot with both arguments 0L, passing itself as the callback.
 */
package app.continuation;

import b6.c_2;

public final class FetchSnapshotContinuation extends d6.c_2 {
    public Object result;

    public int resultState;

    public final SuspendProvider component;

    public SuspendProvider owner;

    public long firstValue;
    public long secondValue;

    public FetchSnapshotContinuation(SuspendProvider c, c_2 cb) {
        super(cb);
        this.component = c;
    }

    @Override
    public final Object t(Object x) {
        result = x;
        // Sets bit 31 and keeps any lower bits.
        resultState |= Integer.MIN_VALUE;
        return component.fetchSnapshot(0L, 0L, this);
    }
}

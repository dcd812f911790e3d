/*
 * Keeps the suspended state of TvConnectionManager.isConnectionAlive, including the D6.a_2 flow it
 * works on.
 */
package app.cast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadFlowContinuation extends ContinuationImpl {
    public D6.a_2 flow;
    public final TvConnectionManager owner;
    public int flags;
    public Object result;
    public int state;

    public ReadFlowContinuation(TvConnectionManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit goes in flags, not state; it marks the call to isConnectionAlive below as a
        // resumption.
        flags |= 0x80000000;
        return owner.isConnectionAlive(this);
    }
}

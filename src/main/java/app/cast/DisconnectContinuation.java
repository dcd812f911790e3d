/*
 * Keeps the suspended state of TvConnectionManager.cancelSearch, which takes only a continuation.
 */
package app.cast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DisconnectContinuation extends ContinuationImpl {
    public Object result;
    public final TvConnectionManager owner;
    public int state;

    public DisconnectContinuation(TvConnectionManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state tells cancelSearch it is being resumed with result rather than
        // started.
        state |= 0x80000000;
        return owner.cancelSearch(this);
    }
}

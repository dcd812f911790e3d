/*
 * Keeps the suspended state of TvConnectionManager.connectWithRetry, with request held here across
 * suspension.
 */
package app.cast;

import device.AndroidDevice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseSessionContinuation extends ContinuationImpl {
    public AndroidDevice request;
    public Object result;
    public final TvConnectionManager owner;
    public int state;

    public CloseSessionContinuation(TvConnectionManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this object as resumed, so connectWithRetry, re-entered with null
        // arguments, can tell it from a new call.
        state |= 0x80000000;
        return owner.connectWithRetry(null, null, this);
    }
}

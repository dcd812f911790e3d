/*
 * Keeps the suspended state of TvConnectionManager.connectAndRequest: the context and request it
 * was called with and the last result.
 */
package app.cast;

import android.content.Context;

import device.AndroidDevice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenSessionContinuation extends ContinuationImpl {
    public Context context;
    public AndroidDevice request;
    public Object result;
    public final TvConnectionManager owner;
    public int state;

    public OpenSessionContinuation(TvConnectionManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state marks a resumption; connectAndRequest is re-entered with null
        // arguments and this object.
        state |= 0x80000000;
        return owner.connectAndRequest(null, null, this);
    }
}

/*
 * Keeps the suspended state of TvConnectionManager.connectLocked: context, request, a D6.a_2 flow
 * and an index held between suspensions.
 */
package app.cast;

import android.content.Context;

import device.AndroidDevice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreSessionContinuation extends ContinuationImpl {
    public Context context;
    public AndroidDevice request;
    public D6.a_2 flow;
    public int index;
    public Object result;
    public int flags;
    public final TvConnectionManager owner;

    public RestoreSessionContinuation(TvConnectionManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in flags marks a resumption, which is why connectLocked gets null arguments
        // and this object.
        flags |= 0x80000000;
        return owner.connectLocked(null, null, this);
    }
}

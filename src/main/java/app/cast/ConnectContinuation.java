/*
 * Keeps the suspended state of TvConnectionManager.pairDevice, with context and request held here
 * while it waits.
 */
package app.cast;

import android.content.Context;

import device.AndroidDevice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public Context context;
    public final TvConnectionManager owner;
    public AndroidDevice request;
    public int flags;
    public Object result;

    public ConnectContinuation(TvConnectionManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in flags marks a resumption, which is why pairDevice is re-entered with
        // null arguments and this object.
        flags |= 0x80000000;
        return owner.pairDevice(null, null, this);
    }
}

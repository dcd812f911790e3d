/*
 * Keeps the suspended state of TvConnectionManager.autoConnectDevice; session holds the device
 * across suspension.
 */
package app.cast;

import device.AndroidDevice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSessionContinuation extends ContinuationImpl {
    public AndroidDevice session;
    public Object result;
    public final TvConnectionManager owner;
    public int state;

    public LoadSessionContinuation(TvConnectionManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set here marks a resumption; autoConnectDevice is re-entered with null
        // arguments and this object.
        state |= 0x80000000;
        return owner.autoConnectDevice(null, null, this);
    }
}

/*
 * Keeps the suspended state of TvConnectionManager.disconnectDevice, with the request, a D6.a_2
 * flow and an index held between suspensions.
 */
package app.cast;

import device.AndroidDevice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetVolumeContinuation extends ContinuationImpl {
    public final TvConnectionManager owner;
    public D6.a_2 flow;
    public int index;
    public AndroidDevice request;
    public int flags;
    public Object result;
    public int state;

    public SetVolumeContinuation(TvConnectionManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit goes in flags; disconnectDevice is then re-entered with a null device and
        // this object.
        flags |= 0x80000000;
        return owner.disconnectDevice(null, this);
    }
}

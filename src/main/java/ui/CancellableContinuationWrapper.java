/*
 * Wraps a cancellable continuation that waits on a WireDecoder, so that resuming it also records
 * owner in the decoder's state. Most methods pass straight to the wrapped continuation; only
 * resume and tryResume add behavior. Both pass a callback with the resume that calls the decoder's
 * complete with owner. resume stores owner before resuming. tryResume stores it only after the
 * inner continuation accepts the resume, so a declined resume leaves the decoder state unchanged.
 */
package ui;

import core.DispatchTask;
import core.ResumeToken;

import adapt.FunctionAdapter;
import context.CoroutineContext;
import coroutines.CancellableContinuation;
import coroutines.CancellableContinuationImpl;
import coroutines.CompletionHandle;
import coroutines.CompletionValue;
import functions.Function3;
import X5.Unit;

public final class CancellableContinuationWrapper implements CancellableContinuation, CompletionHandle {
    /**
     * The decoder whose state holds the current owner. The callbacks created in resume and
     * tryResume also use it.
     */
    public final WireDecoder mutex;
    public final CancellableContinuationImpl continuation;
    /**
     * Written into the decoder state on resume and passed to the decoder's complete by the
     * callbacks.
     */
    public final Object owner;

    public CancellableContinuationWrapper(WireDecoder mutex, CancellableContinuationImpl continuation, Object owner) {
        this.mutex = mutex;
        this.continuation = continuation;
        this.owner = owner;
    }

    @Override
    public final boolean cancel(Throwable cause) {
        return this.continuation.cancel(cause);
    }

    @Override
    public final void invokeOnCancellation(DispatchTask segment, int index) {
        this.continuation.invokeOnCancellation(segment, index);
    }

    @Override
    public final boolean isActive() {
        return this.continuation.isActive();
    }

    @Override
    public final boolean isCancelled() {
        return this.continuation.isCancelled();
    }

    @Override
    public final void resume(Object value, Function3 onCancellation) {
        // The incoming value is ignored and Unit is always the value resumed.
        Unit unit = Unit.INSTANCE;
        WireDecoder mutex = this.mutex;
        // Owner is stored before the continuation resumes, so the decoder already shows this owner
        // when the resumed code runs.
        WireDecoder.STATE_UPDATER.set(mutex, this.owner);
        NavigationLambda release = new NavigationLambda(mutex, 0, this);
        CancellableContinuationImpl continuation = this.continuation;
        // The NavigationLambda is adapted to the callback type resumeImpl expects. That callback
        // only calls complete, because the state has already been written above.
        continuation.resumeImpl(unit, continuation.resumeMode, new FunctionAdapter(1, release));
    }

    @Override
    public final ResumeToken tryResume(Object value, Function3 onCancellation) {
        // The cast requires callers to pass Unit; any other value throws ClassCastException here.
        Unit unit = (Unit) value;
        WireDecoder mutex = this.mutex;
        ConnectionStatusLambda release = new ConnectionStatusLambda(mutex, 0, this);
        ResumeToken token = this.continuation.tryResume(unit, release);
        // A null token means the continuation declined the resume. The owner is written only when
        // a token comes back.
        if (token != null) {
            WireDecoder.STATE_UPDATER.set(mutex, this.owner);
        }
        return token;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.context;
    }

    @Override
    public final void resumeUndispatched(CompletionValue dispatcher) {
        this.continuation.resumeUndispatched(dispatcher);
    }

    @Override
    public final void completeResume(Object token) {
        this.continuation.completeResume(token);
    }

    @Override
    public final void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }
}

/*
 * Continuation holding a SuspendHandler: t saves the incoming value, sets the sign bit of
 * resultState, and calls owner.handlePair(0L, 0L, this).
 */
package app.continuation;

import app.handler.SuspendHandler;

import b6.c_2;

public final class HandlePairContinuation extends d6.c_2 {
    public Object result;

    public int resultState;

    public final SuspendHandler owner;

    public HandlePairContinuation(SuspendHandler source, c_2 cb) {
        super(cb);
        this.owner = source;
    }

    @Override
    public final Object t(Object x) {
        result = x;
        resultState |= Integer.MIN_VALUE;
        return owner.handlePair(0L, 0L, this);
    }
}

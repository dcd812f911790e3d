/*
 * A coroutine continuation step that rethrows the exception held by a failed Result and otherwise
 * hands the value back untouched.
 */
package transform;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultPassthrough extends ContinuationImpl {
    /**
     * completion is passed up to ContinuationImpl, which receives what invokeSuspend returns.
     */
    public ResultPassthrough(Continuation completion) {
        super(completion);
    }

    /**
     * Returns the result unchanged once ResultKt.throwOnFailure has checked it.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}

/*
 * A coroutine continuation step that rethrows the exception wrapped in a failed Result and
 * otherwise returns the result value unchanged to the caller.
 */
package transform;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultPassthroughWithHandler extends ContinuationImpl {
    public ResultPassthroughWithHandler(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}

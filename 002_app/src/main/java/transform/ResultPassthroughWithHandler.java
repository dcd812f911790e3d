package transform;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import tasks.ContextSuspendTask;
import shape.CornerTreatment;

/**
 * Like ResultPassthrough, but also hands a CoroutineContext to its superclass. The result is
 * returned unchanged once checked.
 */
public final class ResultPassthroughWithHandler extends ContextSuspendTask {
    public ResultPassthroughWithHandler(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CornerTreatment.throwOnFailure(result);
        return result;
    }
}

package transform;

import coroutines.Continuation;
import tasks.SuspendTask;
import shape.CornerTreatment;

public final class ResultPassthrough extends SuspendTask {
    public ResultPassthrough(Continuation completion) {
        super(completion);
    }

    /**
     * Returns the result unchanged once CornerTreatment.throwOnFailure has checked it.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CornerTreatment.throwOnFailure(result);
        return result;
    }
}

/*
 * Suspend block that passes its captured context and text to g_2.q when it runs, then completes
 * with Unit. SubscriptionViewModel.openUrl builds one with a null completion and hands it to
 * V0_2.H with the main dispatcher. create copies the context and text into a fresh instance with a
 * new completion, and invoke runs that copy.
 */
package app.paywall.ui;

public final class ExternalLaunchCoroutine extends coroutines.SuspendBlock implements functions.Completion {
    public final android.content.Context context;
    public final String text;

    public ExternalLaunchCoroutine(android.content.Context context, continuation.Continuation completion, String text) {
        super(2, completion);
        this.context = context;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Each call goes through create, so every run uses its own instance and completion, and it
        // starts with Unit as the result.
        return ((ExternalLaunchCoroutine) create((continuation.Continuation) completion, (scope.CoroutineScope) receiver)).invokeSuspend(X5.Unit.INSTANCE);
    }

    @Override
    public final continuation.Continuation create(continuation.Continuation completion, Object receiver) {
        return new ExternalLaunchCoroutine(this.context, completion, this.text);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Checked before any work, so a failed result stops the block before g_2.q is reached.
        util.Stdlib.throwOnFailure(result);
        com.google.crypto.tink.shaded.protobuf.g_2.q(this.context, this.text);
        return X5.Unit.INSTANCE;
    }
}

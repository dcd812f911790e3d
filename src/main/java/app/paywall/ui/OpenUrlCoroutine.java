/*
 * Suspend block that passes its captured context and text to g_2.s, and skips that call when the
 * text is null. ProductLoadCoroutine creates one with the message it took from its holder. create
 * copies the context and text into a fresh instance with a new completion, and invoke runs that
 * copy with Unit.
 */
package app.paywall.ui;

public final class OpenUrlCoroutine extends coroutines.SuspendBlock implements functions.Completion {
    public final android.content.Context context;
    public final String text;

    public OpenUrlCoroutine(android.content.Context context, continuation.Continuation completion, String text) {
        super(2, completion);
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((OpenUrlCoroutine) create((continuation.Continuation) completion, (scope.CoroutineScope) receiver)).invokeSuspend(X5.Unit.INSTANCE);
    }

    @Override
    public final continuation.Continuation create(continuation.Continuation completion, Object receiver) {
        return new OpenUrlCoroutine(this.context, completion, this.text);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        util.Stdlib.throwOnFailure(result);
        X5.Unit unit = X5.Unit.INSTANCE;
        String str = this.text;
        // A null text comes from ProductLoadCoroutine when the state had no holder or its value
        // was already taken; in those cases nothing is passed on.
        if (str == null) {
            return unit;
        }
        com.google.crypto.tink.shaded.protobuf.g_2.s(this.context, str);
        return unit;
    }
}

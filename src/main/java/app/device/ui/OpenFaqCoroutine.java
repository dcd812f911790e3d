/*
 * Coroutine body that passes the context and a fixed help address, set in the constructor, to
 * g_2.q when it runs. Each run comes from a fresh copy made by create, which keeps the same
 * context.
 */
package app.device.ui;

import android.content.Context;

import X5.Unit;

import continuation.Continuation;
import coroutines.CoroutineScope;
import functions.Completion;
import result.ResultKt;
import suspend.SuspendLambda;
import com.google.crypto.tink.shaded.protobuf.g_2;

public final class OpenFaqCoroutine extends SuspendLambda implements Completion {

    public final Context context;

    public final String url;

    public OpenFaqCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.url = "https://help.example/apps/faqs.html";
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy's body runs at once; whatever it returns, invoke returns Unit.
        OpenFaqCoroutine openFaqCoroutine = (OpenFaqCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        openFaqCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new OpenFaqCoroutine(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the context is used.
        ResultKt.throwOnFailure(obj);
        g_2.q(this.context, this.url);
        return Unit.INSTANCE;
    }
}

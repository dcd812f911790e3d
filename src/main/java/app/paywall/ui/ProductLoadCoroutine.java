/*
 * Suspend block that takes a one-time message out of the observed subscription state and passes
 * it, possibly null, to a new OpenUrlCoroutine. That coroutine goes to V0_2.H together with the
 * view model and the main dispatcher. The state must hold an app.holder2.Holder or null. The
 * holder's flag marks whether its value was already taken, and reading it here sets that flag, so
 * a second run with the same holder yields null. create copies the view model, context and state
 * into a fresh instance.
 */
package app.paywall.ui;

import runtime.ObservableState;
import runtime.State;

import android.content.Context;

import com.google.android.gms.internal.play_billing.V0_2;

import app.holder2.Holder;

public final class ProductLoadCoroutine extends coroutines.SuspendBlock implements functions.Completion {
    public final SubscriptionViewModel viewModel;
    public final Context context;
    public final State subscriptionState;

    public ProductLoadCoroutine(SubscriptionViewModel subscriptionViewModel, Context context, ObservableState observableState, continuation.Continuation completion) {
        super(2, completion);
        this.viewModel = subscriptionViewModel;
        this.context = context;
        this.subscriptionState = observableState;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ProductLoadCoroutine) create((continuation.Continuation) completion, (scope.CoroutineScope) receiver)).invokeSuspend(X5.Unit.INSTANCE);
    }

    @Override
    public final continuation.Continuation create(continuation.Continuation completion, Object receiver) {
        return new ProductLoadCoroutine(this.viewModel, this.context, (ObservableState) this.subscriptionState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String message;
        util.Stdlib.throwOnFailure(result);
        // The cast throws ClassCastException if the state holds anything other than a Holder or
        // null.
        Holder holder = (Holder) this.subscriptionState.getValue();
        if (holder != null) {
            // the held value is handed out only once
            Object content;
            // The flag is already true, so the value was taken earlier; this run passes null and
            // OpenUrlCoroutine skips its call.
            if (holder.flag) {
                content = null;
            } else {
                // The flag is set before the value is read, so any later read of this same holder
                // object sees it as consumed.
                holder.flag = true;
                content = holder.value;
            }
            // This cast fails unless the held value is a String or null.
            message = (String) content;
        } else {
            message = null;
        }
        app.paywall.ui.SubscriptionViewModel subscriptionViewModel = this.viewModel;
        android.content.Context context = this.context;
        // The context is checked even when message is null, so a null context fails before
        // anything is scheduled.
        checks.Preconditions.checkNotNull(context, "context");
        executor.CoroutineDispatcher dispatcher = scope.Dispatchers.DEFAULT;
        // The null completion goes on to OpenUrlCoroutine; whether g_2.s runs depends on the
        // message.
        V0_2.H(subscriptionViewModel, main.MainDispatchers.dispatcher, new OpenUrlCoroutine(context, null, message));
        return X5.Unit.INSTANCE;
    }
}

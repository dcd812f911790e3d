/*
 * Suspend block that reads the subscription state once and, only when it holds a
 * status.SuccessState, passes a PopBackCoroutine for the captured NavController to V0_2.H with the
 * view model and the main dispatcher. The state is read when the block runs and not observed, so a
 * later change needs another run. create copies the three references into a fresh instance, and
 * invoke runs that copy with Unit.
 */
package app.paywall.ui;

import runtime.ObservableState;
import runtime.State;

import navigation.NavController;

import com.google.android.gms.internal.play_billing.V0_2;

public final class NavigateCoroutine extends coroutines.SuspendBlock implements functions.Completion {
    public final app.paywall.ui.SubscriptionViewModel viewModel;
    /**
     * Declared as State but always set from the constructor's ObservableState, so the cast back in
     * create holds.
     */
    public final State subscriptionState;
    public final NavController navController;

    public NavigateCoroutine(app.paywall.ui.SubscriptionViewModel subscriptionViewModel, ObservableState state, NavController navController, continuation.Continuation completion) {
        super(2, completion);
        this.viewModel = subscriptionViewModel;
        this.subscriptionState = state;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((NavigateCoroutine) create((continuation.Continuation) completion, (scope.CoroutineScope) receiver)).invokeSuspend(X5.Unit.INSTANCE);
    }

    @Override
    public final continuation.Continuation create(continuation.Continuation completion, Object receiver) {
        return new NavigateCoroutine(this.viewModel, (ObservableState) this.subscriptionState, this.navController, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        util.Stdlib.throwOnFailure(result);
        // instanceof is false for null, so an empty state never leads to navigation.
        Boolean isTarget = this.subscriptionState.getValue() instanceof status.SuccessState;
        app.paywall.ui.SubscriptionViewModel viewModel = this.viewModel;
        // Called only for its effect: a null view model fails here with a NullPointerException
        // before anything is scheduled.
        viewModel.getClass();
        NavController navController = this.navController;
        // Checked on every run, even when the state is not a success.
        checks.Preconditions.checkNotNull(navController, "navController");
        if (isTarget.equals(Boolean.TRUE)) {
            executor.CoroutineDispatcher dispatcher = scope.Dispatchers.DEFAULT;
            // PopBackCoroutine gets a null completion; the back-stack pop happens inside it, not
            // in this block.
            V0_2.H(viewModel, main.MainDispatchers.dispatcher, new PopBackCoroutine(navController, null));
        }
        return X5.Unit.INSTANCE;
    }
}

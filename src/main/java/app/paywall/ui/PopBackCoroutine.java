/*
 * Suspend block that calls popBackStack on the captured NavController when it runs and then
 * completes with Unit. NavigateCoroutine creates one with a null completion and hands it to V0_2.H
 * with the main dispatcher, but only after the subscription state holds a SuccessState. create
 * copies the controller into a fresh instance.
 */
package app.paywall.ui;

import navigation.NavController;

public final class PopBackCoroutine extends coroutines.SuspendBlock implements functions.Completion {
    public final NavController navController;

    public PopBackCoroutine(NavController navController, continuation.Continuation completion) {
        super(2, completion);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((PopBackCoroutine) create((continuation.Continuation) completion, (scope.CoroutineScope) receiver)).invokeSuspend(X5.Unit.INSTANCE);
    }

    @Override
    public final continuation.Continuation create(continuation.Continuation completion, Object receiver) {
        return new PopBackCoroutine(this.navController, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result stops the block here, before the back stack is touched.
        util.Stdlib.throwOnFailure(result);
        this.navController.popBackStack();
        return X5.Unit.INSTANCE;
    }
}

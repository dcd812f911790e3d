/*
 * Coroutine body that removes the discovery screen: when it runs, it pops the back stack once if
 * the current destination's route is "discovery", and does nothing otherwise.
 */
package app.device.ui;

import navigation.NavController;
import navigation.NavDestination;

import X5.Unit;

import continuation.Continuation;
import coroutines.CoroutineScope;
import functions.Completion;
import jvm.Intrinsics;
import result.ResultKt;
import suspend.SuspendLambda;

public final class DiscoveryRouteCheck extends SuspendLambda implements Completion {

    public final NavController navController;

    public DiscoveryRouteCheck(NavController navController, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy from create runs its body immediately; Unit is returned whatever the body
        // does.
        DiscoveryRouteCheck discoveryRouteCheck = (DiscoveryRouteCheck) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        discoveryRouteCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new DiscoveryRouteCheck(this.navController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NavController navController = this.navController;
        NavDestination current = navController.getCurrentDestination();
        // A missing current destination counts as no route, so the comparison is false and nothing
        // is popped.
        if (Intrinsics.areEqual(current != null ? current.route : null, "discovery")) {
            navController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}

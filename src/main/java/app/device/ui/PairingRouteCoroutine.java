/*
 * Coroutine body that navigates to the "pairing" route, but only when M1_2.x returns false for the
 * controller and that route. PairingStateHandler hands it, with the main dispatcher, to V0_2.H on
 * a pair request.
 */
package app.device.ui;

import navigation.NavController;

import X5.Unit;

import continuation.Continuation;
import com.google.android.gms.internal.play_billing.M1_2;
import coroutines.CoroutineScope;
import functions.Completion;
import result.ResultKt;
import suspend.SuspendLambda;

public final class PairingRouteCoroutine extends SuspendLambda implements Completion {

    public final NavController navController;

    public PairingRouteCoroutine(NavController navController, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike ConnectTvCoroutine, invoke returns the body's own result, which here is always
        // Unit.
        return ((PairingRouteCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PairingRouteCoroutine(this.navController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NavController navController = this.navController;
        Unit unit = Unit.INSTANCE;
        // A true result leaves the back stack untouched.
        if (M1_2.x(navController, "pairing")) {
            return unit;
        }
        NavController.navigate$default(navController, "pairing", null, 6);
        return unit;
    }
}

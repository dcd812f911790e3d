/*
 * Coroutine body that turns the current session event into a PairingStateHandler and hands that
 * handler, together with the view model and the IO scheduler, to V0_2.H. The event is read from
 * the observable state only when the body runs, so the handler works on that snapshot and never
 * sees later changes. The handler gets a null continuation, and create copies the four captured
 * values into a fresh instance for each run.
 */
package app.device.ui;

import runtime.ObservableState;
import runtime.State;

import navigation.NavController;

import android.content.Context;

import app.session.flow.SessionEvent;

import com.google.android.gms.internal.play_billing.V0_2;

import continuation.Continuation;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import functions.Completion;
import X5.Unit;
import result.ResultKt;
import scheduling.DefaultIoScheduler;
import scheduling.DefaultScheduler;
import suspend.SuspendLambda;

public final class ConnectTvCoroutine extends SuspendLambda implements Completion {

    public final TvDevicesViewModel viewModel;

    public final Context context;

    public final NavController navController;

    public final State state;

    public ConnectTvCoroutine(TvDevicesViewModel viewModel, Context context, NavController navController, ObservableState state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create and runs its body at once; the body's
        // result is dropped and Unit is returned.
        ConnectTvCoroutine connectTvCoroutine = (ConnectTvCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        connectTvCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ConnectTvCoroutine(this.viewModel, this.context, this.navController, (ObservableState) this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SessionEvent event = (SessionEvent) this.state.getValue();
        TvDevicesViewModel viewModel = this.viewModel;
        PairingStateHandler handler = new PairingStateHandler(event, viewModel, this.navController, this.context, null);
        DefaultScheduler defaultDispatcher = Dispatchers.Default;
        V0_2.H(viewModel, DefaultIoScheduler.INSTANCE, handler);
        return Unit.INSTANCE;
    }
}

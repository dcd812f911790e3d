/*
 * Coroutine body that reacts to one session event. A Connect event may hand a
 * ConnectNavigationCoroutine to V0_2.H, an OpenUrl event passes its address to g_2.s, and a
 * PairRequest hands a PairingRouteCoroutine to V0_2.H with the main dispatcher. The view model's
 * busy flag gates the connect step and is cleared after each non-null event.
 */
package app.device.ui;

import navigation.NavController;

import android.content.Context;

import app.session.flow.Connect;
import app.session.flow.OpenUrl;
import app.session.flow.PairRequest;
import app.session.flow.SessionEvent;

import com.google.android.gms.internal.play_billing.V0_2;
import com.google.crypto.tink.shaded.protobuf.g_2;

import continuation.Continuation;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import dispatch.MainDispatcherLoader;
import functions.Completion;
import X5.Unit;
import result.ResultKt;
import scheduling.DefaultIoScheduler;
import scheduling.DefaultScheduler;
import suspend.SuspendLambda;

public final class PairingStateHandler extends SuspendLambda implements Completion {

    public final SessionEvent event;

    public final TvDevicesViewModel viewModel;

    public final NavController navController;

    public final Context context;

    public PairingStateHandler(SessionEvent sessionEvent, TvDevicesViewModel tvDevicesViewModel, NavController navController, Context context, Continuation continuation) {
        super(2, continuation);
        this.event = sessionEvent;
        this.viewModel = tvDevicesViewModel;
        this.navController = navController;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PairingStateHandler) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        NavController navController = this.navController;
        Context context = this.context;
        return new PairingStateHandler(this.event, this.viewModel, navController, context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        SessionEvent event = this.event;
        // A null event returns early and leaves busy unchanged.
        if (event == null) {
            return unit;
        }
        boolean z2 = event instanceof Connect;
        NavController navController = this.navController;
        TvDevicesViewModel viewModel = this.viewModel;
        if (z2) {
            // Connect navigation needs both busy and connecting to be false. For example, with
            // busy at its initial true, a Connect event skips navigation and only clears busy; a
            // following Connect with connecting false then navigates.
            if (!viewModel.busy && !(Boolean) viewModel.connecting.getValue()) {
                ConnectNavigationCoroutine connectNavigation = new ConnectNavigationCoroutine(navController, null);
                DefaultScheduler defaultDispatcher = Dispatchers.Default;
                V0_2.H(viewModel, DefaultIoScheduler.INSTANCE, connectNavigation);
            }
        } else if (event instanceof OpenUrl) {
            OpenUrl openUrl = (OpenUrl) event;
            String url = openUrl.url;
            // An OpenUrl event with a null url does nothing except clear busy.
            if (url != null) {
                g_2.s(this.context, url);
            }
        } else if (event instanceof PairRequest) {
            DefaultScheduler defaultDispatcher = Dispatchers.Default;
            V0_2.H(viewModel, MainDispatcherLoader.dispatcher, new PairingRouteCoroutine(navController, null));
        }
        // Runs for every non-null event, whichever branch was taken or skipped, including event
        // types that match none of them.
        viewModel.busy = false;
        return unit;
    }
}

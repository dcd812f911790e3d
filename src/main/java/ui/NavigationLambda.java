/*
 * A single Function1 class whose kind field selects one of seven unrelated bodies, with first and
 * second holding what each body captured. The bodies complete a decoder for a continuation owner
 * and register a keyboard-visibility listener inside a disposable effect. Others launch an app or
 * route to the premium screen, fill a lazy grid, and declare the remote, apps and settings
 * destinations. The rest confirm a disconnect and remove a posted callback from a handler. Every
 * body returns Unit except kind 1, which returns a ListenerHandle as the effect's result.
 */
package ui;

import holder.ListenerHandle;

import runtime.DisposableEffectScope;
import runtime.MutableState;

import navigation.NavController;
import navigation.NavGraphBuilder;

import items.GridItemsLambda;

import com.sellalin.chromecast.ui.composables.KeyboardVisibilityListener;

import android.view.View;

import com.google.android.gms.internal.play_billing.M1_2;
import com.google.android.gms.internal.play_billing.V0_2;

import anim.EnterTransitionLambda;
import billing.BillingPurchaseManager;
import checks.Intrinsics;
import composables.ComposableLambda;
import device.AppInfo;
import dispatch.HandlerDispatcher;
import functions.Function1;
import graph.NavGraphs;
import grid.GridItem;
import grid.GridItemContent;
import grid.LazyGridScope;
import X5.Unit;
import lists.ListLambda;
import app.remote2.DeviceViewModel;
import screens.ScreenContent;
import app.search.ui.AndroidTvViewModel;
import session.DisconnectTask;
import session.LaunchAppTask;
import session.SessionController;
import state.RemoteState;
import transitions.RemoteScreenContent;
import transitions.TransitionLambda;

import java.util.List;

public final class NavigationLambda implements Function1 {
    /**
     * Selects the body. first and second must have the types that body casts them to.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public NavigationLambda(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The callback built by CancellableContinuationWrapper.resume. resume has already
            // stored owner in the decoder state, so only complete is called here.
            case 0: {
                Object owner = ((CancellableContinuationWrapper) this.second).owner;
                ((WireDecoder) this.first).complete(owner);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                MutableState state = (MutableState) this.second;
                View view = (View) this.first;
                KeyboardVisibilityListener listener = new KeyboardVisibilityListener(view, state);
                // The listener is added to the view's tree observer. The returned handle carries
                // the same view and listener that were registered.
                view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                return new ListenerHandle(view, 8, listener);
            }
            case 2: {
                AppInfo app = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(app, "it");
                AndroidTvViewModel viewModel = (AndroidTvViewModel) this.first;
                // Without premium, the app is not launched and navigation may go to the premium
                // route. With premium, a LaunchAppTask for the chosen app is built with the
                // controller's scope.
                if (!BillingPurchaseManager.isPremium()) {
                    NavController navController = (NavController) this.second;
                    if (!M1_2.x(navController, "premium")) {
                        NavController.navigateDefault(navController, "premium", null, 6);
                    }
                } else {
                    SessionController controller = viewModel.controller;
                    LaunchAppTask task = new LaunchAppTask(controller, app, null);
                    V0_2.G(controller.scope, task);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyGridScope gridScope = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                List entries = (List) this.first;
                // The whole list becomes one grid interval covering size items, with keys from
                // ListLambda and cells drawn by GridItemsLambda together with the click handler.
                // Example: 12 entries add one interval of 12 items.
                int size = entries.size();
                ListLambda keys = new ListLambda(5, entries);
                Function1 onItemClick = (Function1) this.second;
                GridItemsLambda itemContent = new GridItemsLambda(entries, 1, onItemClick);
                ComposableLambda content = new ComposableLambda(1229287273, itemContent, true);
                GridItemContent span = GridItemContent.DEFAULT;
                GridItem item = new GridItem(span, keys, content);
                gridScope.intervals.addInterval(size, item);
                return Unit.INSTANCE;
            }
            case 4: {
                NavGraphBuilder navHost = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");
                // Three destinations are registered in order: remote, apps and settings. Each gets
                // four transition lambdas and a composable body. Remote content captures the
                // remote state, while apps and settings share ScreenContent built with different
                // kinds.
                TransitionLambda remoteEnter = new TransitionLambda(3);
                TransitionLambda remoteExit = new TransitionLambda(8);
                TransitionLambda remotePopEnter = new TransitionLambda(9);
                EnterTransitionLambda remotePopExit = new EnterTransitionLambda(28);
                RemoteState remoteState = (RemoteState) this.first;
                NavController navController = (NavController) this.second;
                RemoteScreenContent remoteContent = new RemoteScreenContent(remoteState, navController);
                NavGraphs.composable(navHost, "remote", remoteEnter, remoteExit, remotePopEnter, remotePopExit,
                        new ComposableLambda(-468505062, remoteContent, true), 6);
                EnterTransitionLambda appsEnter = new EnterTransitionLambda(29);
                TransitionLambda appsExit = new TransitionLambda(0);
                TransitionLambda appsPopEnter = new TransitionLambda(1);
                TransitionLambda appsPopExit = new TransitionLambda(2);
                ScreenContent appsContent = new ScreenContent(navController, 7);
                NavGraphs.composable(navHost, "apps", appsEnter, appsExit, appsPopEnter, appsPopExit,
                        new ComposableLambda(238347331, appsContent, true), 6);
                TransitionLambda settingsEnter = new TransitionLambda(4);
                TransitionLambda settingsExit = new TransitionLambda(5);
                TransitionLambda settingsPopEnter = new TransitionLambda(6);
                TransitionLambda settingsPopExit = new TransitionLambda(7);
                ScreenContent settingsContent = new ScreenContent(navController, 8);
                NavGraphs.composable(navHost, "settings", settingsEnter, settingsExit, settingsPopEnter, settingsPopExit,
                        new ComposableLambda(831836002, settingsContent, true), 6);
                return Unit.INSTANCE;
            }
            case 5: {
                // The state in second is set to false before the check, so it is cleared both when
                // the user confirms and when they do not.
                boolean confirmed = (Boolean) obj;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                if (confirmed) {
                    DeviceViewModel viewModel = (DeviceViewModel) this.first;
                    // The view model prepares first. Only then is a DisconnectTask built with the
                    // controller's scope.
                    viewModel.prepareDisconnect();
                    SessionController controller = viewModel.controller;
                    DisconnectTask task = new DisconnectTask(controller, null);
                    V0_2.G(controller.scope, task);
                }
                return Unit.INSTANCE;
            }
            // Removes the runnable in second from the handler in first, so a callback that was
            // posted but has not run yet will not run; if it is not queued, nothing happens.
            default:
                ((HandlerDispatcher) this.first).handler.removeCallbacks((Runnable) this.second);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Fills a navigation bar row with three items, Remote, Apps and Settings, each marked selected
 * when selectedRoute equals its route. For each item it reads K() and stores a new NavigateAction
 * with f0 only when the navigator or either route reports a change, or K() returned m_2.a.
 * Otherwise the handler from the previous pass is passed to navigationBarItem. The items and their
 * K()/f0 steps run in a fixed order, one item after another.
 */
package app.home;

import O.m_2;
import O.r_2;

import S1.A_2;

import androidx.compose.runtime.Composer;

import app.ui.HomeComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.X_2;

public final class NavigationBarContent implements Function3 {
    public final String selectedRoute;
    public final String remoteRoute;
    public final A_2 navigator;
    public final String appsRoute;
    public final String settingsRoute;

    public NavigationBarContent(String selectedRoute, String remoteRoute, A_2 navigator, String appsRoute, String settingsRoute) {
        this.selectedRoute = selectedRoute;
        this.remoteRoute = remoteRoute;
        this.navigator = navigator;
        this.appsRoute = appsRoute;
        this.settingsRoute = settingsRoute;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        X_2 rowScope = (X_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
        // When bits 1-2 of changed are empty, the row scope's change state is computed: 4 when g
        // reports a change, else 2.
        if ((changed & 6) == 0) {
            changed |= ((r_2) composer).g(rowScope) ? 4 : 2;
        }
        // Nothing changed: skip the whole group
        if ((changed & 19) == 18 && ((r_2) composer).A()) {
            ((r_2) composer).P();
        } else {
            String selected = this.selectedRoute;
            String remote = this.remoteRoute;
            // Routes are compared by value, so an equal string built elsewhere still highlights
            // the item.
            boolean areEqual = Intrinsics.areEqual(selected, remote);
            r_2 composerImpl2 = (r_2) composer;
            // The non-short-circuit | makes all three checks run every time, so the number of
            // composer calls is the same on each pass.
            boolean changedInstance = composerImpl2.i(this.navigator) | composerImpl2.g(remote) | composerImpl2.g(selected);
            Object rememberedValue = composerImpl2.K();
            // A fresh NavigateAction replaces the stored one when any input changed or K()
            // returned the m_2.a marker; otherwise the earlier instance is reused as the click
            // handler.
            if (changedInstance || rememberedValue == m_2.a) {
                rememberedValue = new NavigateAction(this.navigator, remote, selected, 0);
                composerImpl2.f0(rememberedValue);
            }
            // (changed & 14) | 48 passes the row scope's bits 1-3 through and sets bits 4 and 5
            // (48) for the label argument.
            HomeComponents.navigationBarItem(rowScope, "Remote", 2131165713, areEqual, (Function0) rememberedValue, composerImpl2, (changed & 14) | 48);
            String apps = this.appsRoute;
            boolean areEqual2 = Intrinsics.areEqual(selected, apps);
            boolean changedInstance2 = composerImpl2.i(this.navigator) | composerImpl2.g(apps) | composerImpl2.g(selected);
            Object rememberedValue2 = composerImpl2.K();
            if (changedInstance2 || rememberedValue2 == m_2.a) {
                rememberedValue2 = new NavigateAction(this.navigator, apps, selected, 1);
                composerImpl2.f0(rememberedValue2);
            }
            HomeComponents.navigationBarItem(rowScope, "Apps", 2131165364, areEqual2, (Function0) rememberedValue2, composerImpl2, (changed & 14) | 48);
            String settings = this.settingsRoute;
            boolean areEqual3 = Intrinsics.areEqual(selected, settings);
            boolean changedInstance3 = composerImpl2.i(this.navigator) | composerImpl2.g(settings) | composerImpl2.g(selected);
            Object rememberedValue3 = composerImpl2.K();
            if (changedInstance3 || rememberedValue3 == m_2.a) {
                rememberedValue3 = new NavigateAction(this.navigator, settings, selected, 2);
                composerImpl2.f0(rememberedValue3);
            }
            HomeComponents.navigationBarItem(rowScope, "Settings", 2131165722, areEqual3, (Function0) rememberedValue3, composerImpl2, (changed & 14) | 48);
        }
        return Unit.INSTANCE;
    }
}

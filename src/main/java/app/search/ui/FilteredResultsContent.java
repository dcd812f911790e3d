/*
 * Draws the app list filtered by the current query inside an animated content scope. It remembers
 * the filtered list in the composer and recomputes it only when the query or the item list
 * changes. It then shows either the empty state or a grid whose click adapter is also remembered
 * for each callback.
 */
package app.search.ui;

import device.AppInfo;

import k6.Function1;
import k6.Function3;

import O.Composer;
import O.V_2;
import O.b0_2;

import java.util.ArrayList;
import java.util.List;

import l6.Intrinsics;

import q.s_2;

public final class FilteredResultsContent implements Function3 {
    public final List items;
    public final Function1 onItemClick;
    public final boolean showHint;
    public final b0_2 queryState;
    public final b0_2 resultState;

    public FilteredResultsContent(List items, Function1 onItemClick, boolean showHint, b0_2 state, b0_2 state2) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.showHint = showHint;
        this.queryState = state;
        this.resultState = state2;
    }

    @Override // k6.Function3
    public final Object invoke(Object obj, Object p1, Object p2) {
        s_2 scope = (s_2) obj;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        Intrinsics.f(scope, "$this$AnimateContent");
        String query = (String) this.queryState.getValue();
        O.ComposerImpl composerImpl = (O.ComposerImpl) composer;
        // The non-short-circuit or runs both checks, so the composer records each value for the
        // next comparison.
        boolean changed = composerImpl.g(query) | composerImpl.g(this.items);
        Object remembered = composerImpl.K();
        V_2 emptyMarker = O.m_2.a;
        if (changed || remembered == emptyMarker) {
            // A query that t6.g_2.f0 accepts keeps the full list. Otherwise each item whose name
            // passes t6.g_2.V against the query, with the flag true, is copied into a new list.
            if (t6.g_2.f0((String) this.queryState.getValue())) {
                remembered = this.items;
            } else {
                List<AppInfo> list = this.items;
                ArrayList filtered = new ArrayList();
                for (AppInfo appInfo : list) {
                    // Runs once per item, so resultState is only set to "Result" when the list has
                    // at least one item.
                    this.resultState.setValue("Result");
                    if (t6.g_2.V(appInfo.name, (String) this.queryState.getValue(), true)) {
                        filtered.add(appInfo);
                    }
                }
                remembered = filtered;
            }
            // Stores the new list so later recompositions reuse it until the query or the items
            // change.
            composerImpl.f0(remembered);
        }
        List results = (List) remembered;
        if (results.isEmpty()) {
            composerImpl.V(1681775912);
            // The second flag is true when the source list has items, so EmptyState can tell a
            // query that matched nothing from a list that started out empty.
            AppsScreenKt.EmptyState(this.showHint, !this.items.isEmpty(), composerImpl, 0);
            composerImpl.r(false);
            return X5.Unit.a;
        }
        composerImpl.V(1681646053);
        Function1 callback = this.onItemClick;
        boolean callbackChanged = composerImpl.g(callback);
        Object adapter = composerImpl.K();
        // Reuses the stored adapter unless the callback changed, wrapping it with selector 0 so
        // clicks forward AppInfo values.
        if (callbackChanged || adapter == emptyMarker) {
            adapter = new ItemClickAdapter(0, callback);
            composerImpl.f0(adapter);
        }
        AppsScreenKt.AppGrid(results, (Function1) adapter, composerImpl, 0);
        composerImpl.r(false);
        return X5.Unit.a;
    }
}

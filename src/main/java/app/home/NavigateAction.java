/*
 * Click handler that sends navigator to route unless currentRoute already equals it, so tapping
 * the destination already shown does nothing. All three kind values run the same code. The
 * navigation options come from a NavBuilderLambda over the same navigator, wrapped by D4.a_2.G and
 * passed to A_2.k with 4.
 */
package app.home;

import S1.A_2;

import app.nav.NavBuilderLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateAction implements Function0 {
    /**
     * NavigationBarContent passes 0, 1 and 2, for Remote, Apps and Settings.
     */
    public final int kind;
    public final A_2 navigator;
    public final String route;
    public final String currentRoute;

    public NavigateAction(A_2 navigator, String route, String currentRoute, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.route = route;
        this.currentRoute = currentRoute;
    }

    // Navigates only when the target differs from the current route
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String current = this.currentRoute;
                String target = this.route;
                // Intrinsics.areEqual handles nulls, so two null routes count as equal and skip
                // navigation. A null target with a non-null current passes this test and then
                // fails the route check below.
                if (!Intrinsics.areEqual(current, target)) {
                    NavBuilderLambda builder = new NavBuilderLambda(this.navigator, 1);
                    A_2 navController = this.navigator;
                    // Calling getClass() throws if navigator is null, before the route check runs.
                    navController.getClass();
                    Intrinsics.checkNotNullParameter(target, "route");
                    A_2.k(navController, target, D4.a_2.G(builder), 4);
                }
                return Unit.INSTANCE;
            case 1:
                String current2 = this.currentRoute;
                String target2 = this.route;
                if (!Intrinsics.areEqual(current2, target2)) {
                    NavBuilderLambda builder2 = new NavBuilderLambda(this.navigator, 1);
                    A_2 navController2 = this.navigator;
                    navController2.getClass();
                    Intrinsics.checkNotNullParameter(target2, "route");
                    A_2.k(navController2, target2, D4.a_2.G(builder2), 4);
                }
                return Unit.INSTANCE;
            default:
                String current3 = this.currentRoute;
                String target3 = this.route;
                if (!Intrinsics.areEqual(current3, target3)) {
                    NavBuilderLambda builder3 = new NavBuilderLambda(this.navigator, 1);
                    A_2 navController3 = this.navigator;
                    navController3.getClass();
                    Intrinsics.checkNotNullParameter(target3, "route");
                    A_2.k(navController3, target3, D4.a_2.G(builder3), 4);
                }
                return Unit.INSTANCE;
        }
    }
}

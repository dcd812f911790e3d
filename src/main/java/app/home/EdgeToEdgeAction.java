/*
 * On each invoke, picks a window helper by API level and passes it lightBars, which the
 * constructor always sets to true. On API 30 and above it first builds a v_2 around the decor
 * view.
 */
package app.home;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import u1.s0_2;
import u1.t0_2;
import u1.u0_2;
import u1.v_2;

public final class EdgeToEdgeAction implements Function0 {
    public final Activity activity;
    public final boolean lightBars;

    public EdgeToEdgeAction(Activity activity) {
        this.activity = activity;
        this.lightBars = true;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 30) {
            new v_2(29, decorView).l = decorView;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 30 ? new u0_2(window) : sdkInt >= 26 ? new t0_2(window) : new s0_2(window)).N(this.lightBars);
        return Unit.INSTANCE;
    }
}

/*
 * Finds a lifecycle owner for a composable. It first reads ownerLocal through the composer and,
 * only if that read yields null, derives one from the View provided by
 * AndroidCompositionLocals_androidKt.f using Y_2.i.
 */
package app.ui;

import O.A_2;
import O.V_2;
import O.n_2;
import O.r_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.j0_2;

public abstract class LifecycleOwnerResolver {
    public static final A_2 ownerLocal;
    public static j0_2 resolveOwner(n_2 composer) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.W(-584162872);
        j0_2 owner = (j0_2) composerImpl.l(ownerLocal);
        if (owner == null) {
            // No owner provided: fall back to the one attached to the current view tree.
            composerImpl.W(1382572291);
            owner = Y_2.i((View) composerImpl.l(AndroidCompositionLocals_androidKt.f));
            composerImpl.r(false);
        }
        // Each W call is paired with a later r(false). The inner pair wraps only the fallback
        // branch, and this pair closes the outer W, so both must stay balanced.
        composerImpl.r(false);
        return owner;
    }
    static {
        ownerLocal = new A_2(V_2.o, NullResult.EMPTY);
    }
}

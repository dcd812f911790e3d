/*
 * Works as a no-argument action that gates a keyboard action behind two checks, in this order: the
 * enabledState flag, then BillingPurchaseManager.isPremium(). When the flag is false, variant 0
 * calls n0_2.D and variant 1 goes to the "discovery" route. When premium is missing, both variants
 * go to "premium". Otherwise the Keyboard value picks either the controller's a() or composer.b()
 * followed by the controller's b(). The constructor used fixes the variant.
 */
package app.remote3;

import app.remote2.DeviceViewModel;

import com.sellalin.chromecast.ui.composables.Keyboard;

import billing.BillingPurchaseManager;

import com.google.android.gms.internal.play_billing.M1_2;
import com.google.android.gms.internal.play_billing.n0_2;

import g0.n_2;

import k6.a_2;

import A6.z_2;

import B0.d1_2;
import B0.y0_2;

import O.W0_2;
import O.b0_2;

import S1.A_2;

import X5.m_2;

public final class PremiumCheck implements a_2 {
    // 0: keyboard state is read from a state holder, otherwise it is given directly.
    public final int variant;
    public final W0_2 enabledState;
    public final A_2 stateStore;
    public final DeviceViewModel viewModel;
    public final d1_2 keyboardController;
    public final n_2 composer;
    /**
     * Typed Object because variant 0 stores a b0_2 holder and variant 1 stores a Keyboard. a()
     * casts it according to variant, so the pair must match.
     */
    public final Object keyboardState;

    /**
     * Sets variant 0. The holder's value is read again on each a() call, so later changes to it
     * take effect.
     */
    public PremiumCheck(W0_2 enabledState, A_2 stateStore, DeviceViewModel viewModel, d1_2 keyboardController, n_2 composer, b0_2 keyboardState) {
        this.variant = 0;
        this.enabledState = enabledState;
        this.stateStore = stateStore;
        this.viewModel = viewModel;
        this.keyboardController = keyboardController;
        this.composer = composer;
        this.keyboardState = keyboardState;
    }

    /**
     * Sets variant 1. The Keyboard is fixed when the action is built.
     */
    public PremiumCheck(W0_2 enabledState, A_2 stateStore, DeviceViewModel viewModel, Keyboard keyboardState, d1_2 keyboardController, n_2 composer) {
        this.variant = 1;
        this.enabledState = enabledState;
        this.stateStore = stateStore;
        this.viewModel = viewModel;
        this.keyboardState = keyboardState;
        this.keyboardController = keyboardController;
        this.composer = composer;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                {
                    A_2 navController = this.stateStore;
                    // A false flag skips both the premium check and the keyboard step.
                    if (!((Boolean) this.enabledState.getValue()).booleanValue()) {
                        n0_2.D(navController);
                    } else if (!BillingPurchaseManager.isPremium()) {
                        // A_2.k is called only when M1_2.x returns false for "premium"; otherwise
                        // nothing happens on this path.
                        if (!M1_2.x(navController, "premium")) {
                            A_2.k(navController, "premium", null, 6);
                        }
                    } else {
                        // Only ordinals 0 and 1 are handled, and any other value throws z_2. A new
                        // Keyboard constant needs a branch here.
                        int ordinal = ((Keyboard) ((b0_2) this.keyboardState).getValue()).ordinal();
                        // The controller may be null. Only its calls are guarded, and when present
                        // it is cast to y0_2.
                        d1_2 controller = this.keyboardController;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new z_2();
                            }
                            // composer.b() runs first and does not depend on the controller being
                            // present.
                            this.composer.b();
                            if (controller != null) {
                                ((y0_2) controller).b();
                            }
                        } else if (controller != null) {
                            ((y0_2) controller).a();
                        }
                    }
                    return m_2.a;
                }
            default:
                {
                    A_2 navController = this.stateStore;
                    if (!((Boolean) this.enabledState.getValue()).booleanValue()) {
                        // Unlike variant 0, a false flag leads to the "discovery" route, behind
                        // the same M1_2.x guard.
                        if (!M1_2.x(navController, "discovery")) {
                            A_2.k(navController, "discovery", null, 6);
                        }
                    } else if (!BillingPurchaseManager.isPremium()) {
                        if (!M1_2.x(navController, "premium")) {
                            A_2.k(navController, "premium", null, 6);
                        }
                    } else {
                        // The stored Keyboard is cast directly, with no holder read. The 0, 1 and
                        // throw rule is the same as in variant 0.
                        int ordinal = ((Keyboard) this.keyboardState).ordinal();
                        d1_2 controller = this.keyboardController;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new z_2();
                            }
                            this.composer.b();
                            if (controller != null) {
                                ((y0_2) controller).b();
                            }
                        } else if (controller != null) {
                            ((y0_2) controller).a();
                        }
                    }
                    return m_2.a;
                }
        }
    }
}

/*
 * Captures the arguments of one call so that l can repeat it with the composer it receives and
 * freshly derived flags. Variant 0 targets n0_2.e and every other variant value targets d1_2.i,
 * with the same six captured and derived values in the same order. Each call returns the shared
 * m_2.a.
 */
package app.remote3;

import app.remote2.DeviceViewModel;

import O.d_2;

import S1.A_2;

import X5.m_2;

import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.n0_2;

import g0.n_2;

import k6.a_2;
import k6.c_2;
import k6.e_2;

public final class ContentSwitch implements e_2 {
    // Selects which composable is called again.
    public final int variant;
    public final DeviceViewModel viewModel;
    public final n_2 composer;
    public final A_2 stateStore;
    public final c_2 onCommand;
    public final a_2 onAction;
    /**
     * Stored once at construction; each l call derives new flags from it and leaves it unchanged.
     */
    public final int changedFlags;

    public ContentSwitch(DeviceViewModel viewModel, n_2 composer, A_2 stateStore, c_2 onCommand, a_2 onAction, int changedFlags, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.composer = composer;
        this.stateStore = stateStore;
        this.onCommand = onCommand;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Only 0 picks the first branch; 1, -1 or any other int falls to default.
        switch (this.variant) {
            case 0:
                {
                    // obj must be an O.n_2 and obj2 an Integer. A wrong type throws
                    // ClassCastException, and a null obj2 throws NullPointerException on unboxing,
                    // even though its value is ignored.
                    O.n_2 currentComposer = (O.n_2) obj;
                    ((Integer) obj2).intValue();
                    // Bit 0 is forced on before d_2.b0: changedFlags 6 becomes 7, and 7 stays 7.
                    int updatedFlags = d_2.b0(this.changedFlags | 1);
                    n0_2.e(this.viewModel, this.composer, this.stateStore, this.onCommand, this.onAction, currentComposer, updatedFlags);
                    return m_2.a;
                }
            default:
                {
                    O.n_2 currentComposer = (O.n_2) obj;
                    ((Integer) obj2).intValue();
                    int updatedFlags = d_2.b0(this.changedFlags | 1);
                    d1_2.i(this.viewModel, this.composer, this.stateStore, this.onCommand, this.onAction, currentComposer, updatedFlags);
                    return m_2.a;
                }
        }
    }
}

/*
 * Captures the arguments of one n0_2.h call, including the enabled flag, so that l can replay them
 * with the composer it is given and return m_2.a.
 */
package app.remote3;

import app.remote2.DeviceViewModel;

import O.d_2;

import S1.A_2;

import X5.m_2;

import com.google.android.gms.internal.play_billing.n0_2;

import g0.n_2;

import k6.a_2;
import k6.c_2;
import k6.e_2;

public final class ContentWrapper implements e_2 {
    public final DeviceViewModel viewModel;
    public final n_2 composer;
    public final A_2 stateStore;
    public final boolean enabled;
    public final c_2 onCommand;
    public final a_2 onAction;
    public final int changedFlags;

    public ContentWrapper(DeviceViewModel viewModel, n_2 composer, A_2 stateStore, boolean enabled, c_2 onCommand, a_2 onAction, int changedFlags) {
        this.viewModel = viewModel;
        this.composer = composer;
        this.stateStore = stateStore;
        this.enabled = enabled;
        this.onCommand = onCommand;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // The Integer argument is unboxed only for its type; its value is not used.
        O.n_2 currentComposer = (O.n_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before d_2.b0: changedFlags 4 passes 5, and 5 stays 5.
        int updatedFlags = d_2.b0(this.changedFlags | 1);
        n0_2.h(this.viewModel, this.composer, this.stateStore, this.enabled, this.onCommand, this.onAction, currentComposer, updatedFlags);
        return m_2.a;
    }
}

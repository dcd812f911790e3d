/*
 * State holder for the TV device screens: it keeps the device manager plus the selected device, a
 * busy flag, and connecting and loading flags, each state created with the same EmptyMarker
 * policy.
 */
package app.device.ui;

import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.MutableState;

import androidx.lifecycle.ViewModel;

import app.session.flow.AndroidTvDeviceManager;

import jvm.Intrinsics;

public final class TvDevicesViewModel extends ViewModel {

    public final AndroidTvDeviceManager androidTvDeviceManager;

    public final MutableState selectedDevice;

    public boolean busy;

    public final MutableState connecting;

    public final MutableState loading;

    public TvDevicesViewModel(AndroidTvDeviceManager androidTvDeviceManager) {
        super();
        // A null manager throws here, before any state is created.
        Intrinsics.checkNotNullParameter(androidTvDeviceManager, "androidTvDeviceManager");
        this.androidTvDeviceManager = androidTvDeviceManager;
        EmptyMarker neverEqualPolicy = EmptyMarker.INSTANCE;
        this.selectedDevice = ComposerUtils.mutableStateOf(null, neverEqualPolicy);
        // Starts true; PairingStateHandler clears it after handling a non-null event.
        this.busy = true;
        this.connecting = ComposerUtils.mutableStateOf(Boolean.FALSE, neverEqualPolicy);
        this.loading = ComposerUtils.mutableStateOf(Boolean.TRUE, neverEqualPolicy);
    }
}

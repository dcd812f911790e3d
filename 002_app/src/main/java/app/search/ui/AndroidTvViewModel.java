package app.search.ui;

import androidx.lifecycle.ViewModel;

import l6.Intrinsics;

import app.session.flow.AndroidTvDeviceManager;

/**
 * It holds only the device manager and adds no state of its own.
 */
public final class AndroidTvViewModel extends ViewModel {
    public final AndroidTvDeviceManager deviceManager;

    public AndroidTvViewModel(AndroidTvDeviceManager deviceManager) {
        Intrinsics.f(deviceManager, "androidTvDeviceManager");
        this.deviceManager = deviceManager;
    }
}

/*
 * Holds the AndroidTvDeviceManager for this screen, rejecting a null manager at construction and
 * exposing it as a public final field for callers to use.
 */
package app.search.ui;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.sellalin.chromecast.managers.androidTvDeviceManager.AndroidTvDeviceManager;

public final class AndroidTvViewModel extends ViewModel {
    public final AndroidTvDeviceManager deviceManager;

    public AndroidTvViewModel(AndroidTvDeviceManager deviceManager) {
        Intrinsics.checkNotNullParameter(deviceManager, "androidTvDeviceManager");
        this.deviceManager = deviceManager;
    }
}

/*
 * Holds the review manager and TV device manager for the home screens, plus two public mutable
 * flags, reviewEnabled and vibrationEnabled, which start true.
 */
package app.home;

import androidx.lifecycle.ViewModel;

import app.review.GoogleReviewManager;
import app.session.flow.TvDeviceManager;
import app.telemetry.ByteArrayCodec;
import app.vibration.VibrationManager;

import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel extends ViewModel {
    public final GoogleReviewManager reviewManager;
    public final TvDeviceManager tvDeviceManager;
    /**
     * Public and non-final, so other code can turn either flag off after construction.
     */
    public boolean reviewEnabled;
    public boolean vibrationEnabled;

    public MainViewModel(GoogleReviewManager googleReviewManager, VibrationManager vibrationManager, TvDeviceManager androidTvDeviceManager, ByteArrayCodec prefsManager) {
        super();
        // A null in any of the first three arguments throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(googleReviewManager, "googleReviewManager");
        Intrinsics.checkNotNullParameter(vibrationManager, "vibrationManager");
        Intrinsics.checkNotNullParameter(androidTvDeviceManager, "androidTvDeviceManager");
        this.reviewManager = googleReviewManager;
        this.tvDeviceManager = androidTvDeviceManager;
        this.reviewEnabled = true;
        this.vibrationEnabled = true;
    }
}

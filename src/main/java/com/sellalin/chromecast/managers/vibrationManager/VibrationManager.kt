/*
 * Gives the short vibration that confirms a key press.
 */
package com.sellalin.chromecast.managers.vibrationManager

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class VibrationManager @Inject constructor(
    @ApplicationContext private val appContext: Context
) {
    /**
     * Length of each one-shot vibration, in milliseconds.
     */
    private val VIBRATION_DURATION_MILLIS = 30L

    fun vibrate() {
        // From API 31 (S), the vibrator is VibratorManager's default one; earlier versions ask for
        // the Vibrator service directly.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            appContext.getSystemService(VibratorManager::class.java)?.defaultVibrator
        } else {
            appContext.getSystemService(Vibrator::class.java)
        }
        // If no vibrator service is returned, the call is skipped. DEFAULT_AMPLITUDE leaves the
        // strength to the device.
        vibrator?.vibrate(
            VibrationEffect.createOneShot(VIBRATION_DURATION_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE)
        )
    }
}

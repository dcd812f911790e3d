/*
 * Checks that VibrationManager.vibrate starts the device's default vibrator, as seen through
 * Robolectric's vibrator shadow.
 */
package com.sellalin.chromecast.managers

import android.os.VibratorManager
import androidx.test.core.app.ApplicationProvider
import com.sellalin.chromecast.managers.vibrationManager.VibrationManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VibrationManagerTest {

    @Test
    fun vibrateMakesTheDeviceVibrate() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        VibrationManager(context).vibrate()
        // The vibrator is read through VibratorManager, which exists from API 31. Its shadow
        // reports whether a vibration is running.
        val vibrator = context.getSystemService(VibratorManager::class.java)!!.defaultVibrator
        assertTrue(shadowOf(vibrator).isVibrating)
    }
}

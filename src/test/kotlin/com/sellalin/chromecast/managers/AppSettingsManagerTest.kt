/*
 * Checks that the settings request applies the premium trial limit from the settings endpoint, and
 * that an endpoint that cannot be reached leaves the default limit. Each test points the
 * "plib.settings.url" system property at a local SettingsServer or at a closed port before it
 * sends the request. It then waits for the first Timber message and uses the quota helpers of
 * PremiumTrailPrefs to check the limit. setUp builds Prefs and plants the logging tree. tearDown
 * removes both the tree and the property, so nothing carries over into the next test.
 */
package com.sellalin.chromecast.managers

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.obroria.plib.prefs.PLibPrefs
import com.pixplicity.easyprefs.library.Prefs
import com.sellalin.chromecast.common.prefs.PremiumTrailPrefs
import com.sellalin.chromecast.managers.settings.AppSettingsManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settingsserver.SettingsServer
import timber.log.Timber
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class AppSettingsManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val trailPrefs = PremiumTrailPrefs()
    /**
     * Every Timber message in this test is collected here. The first entry ends the wait in
     * requestSettingsAndWait, and endpointDownKeepsTheDefaultLimit expects exactly one entry.
     */
    private val logs = mutableListOf<String>()

    @Before
    fun setUp() {
        // Prefs is built over the default shared preferences before any test step reads or writes
        // a preference.
        Prefs.Builder().setContext(context).setMode(Context.MODE_PRIVATE).setUseDefaultSharedPreference(true).build()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logs += message }
        })
    }

    @After
    fun tearDown() {
        // Without this, trees planted by earlier tests would keep appending to their own stale
        // lists.
        Timber.uprootAll()
        System.clearProperty("plib.settings.url")
    }

    /**
     * Polls every 20 ms until a message is logged or 10 s pass, and idles the main looper on each
     * round so callbacks posted there run. It does not fail on timeout; the assertions that follow
     * decide the outcome.
     */
    private fun requestSettingsAndWait() {
        AppSettingsManager(context, trailPrefs).requestAppSettings()
        val deadline = System.currentTimeMillis() + 10_000
        while (logs.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Each call counts one use of a premium feature, so useQuota(3) adds three uses.
     */
    private fun useQuota(times: Int) = repeat(times) { trailPrefs.incrementUserPremiumFeatureQuotaUsage() }

    @Test
    fun settingsFromTheEndpointSetTheTrialLimit() {
        // The server returns this key with the value "3", so the limit becomes 3.
        val server = SettingsServer(mapOf("p.f.f.f.r.l" to "3")).start()
        System.setProperty("plib.settings.url", server.url)
        try {
            requestSettingsAndWait()
        } finally {
            server.stop()
        }
        assertNotNull(PLibPrefs.getInstallID())
        useQuota(3)
        // With a limit of 3, three uses reach it.
        assertTrue(trailPrefs.isUserPremiumFeatureQuotaLimitReached())
    }

    @Test
    fun endpointDownKeepsTheDefaultLimit() {
        // Binds an ephemeral loopback port and closes it right away, so nothing is listening there
        // and the request fails to connect.
        val freePort = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty("plib.settings.url", "http://127.0.0.1:$freePort/api")
        requestSettingsAndWait()
        // single() also fails if more than one message was logged.
        assertTrue(logs.single().startsWith("requestAppSettings onError"))
        useQuota(3)
        // Three uses stay under the default limit, so the default is above 3.
        assertFalse(trailPrefs.isUserPremiumFeatureQuotaLimitReached())
    }
}

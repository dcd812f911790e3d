/*
 * Robolectric gives each test a fresh Android environment but keeps static fields of library
 * classes. androidx MediaRouter's global router, made by the app's cast discovery at start, would
 * outlive its test and reach into a platform router Robolectric has since reset. This drops it
 * before each test's application is created.
 */
package com.sellalin.chromecast

import androidx.mediarouter.media.MediaRouter
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

class MediaRouterReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
    }
}

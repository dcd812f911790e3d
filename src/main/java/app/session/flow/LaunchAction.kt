/*
 * Asks the owner's controller to launch the given app, running that call on the IO dispatcher.
 */
package app.session.flow

import device.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Coroutine launched from [IntSink]. */
internal class LaunchAction(private val owner: IntSink, private val request: AppInfo) {
    suspend operator fun invoke() {
        val controller = owner.controller
        // invoke suspends until launchApp returns on IO.
        withContext(Dispatchers.IO) { controller.launchApp(request) }
    }
}

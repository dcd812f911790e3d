package app.session.flow

import app.session.control.Command
import device.Device

/** Coroutine launched from [IntSink]. */
internal class VerifyAction(private val owner: IntSink, private val action: Device) {
    suspend operator fun invoke() {
        // Only acts when the given device is the current target.
        val requested = (owner.controller.target.value as? AppActionMapping)?.device
        // A null target never matches, and the class must match too, so different device types
        // sharing an id are skipped.
        val matches = requested != null &&
            requested.javaClass == action.javaClass && requested.id == action.id
        if (matches) {
            owner.controller.dispatch(Command.RELEASE)
        }
    }
}

/*
 * Selects the given device through the owner's controller.
 */
package app.session.flow

import app.session.control.SelectDevice
import device.Device

/** Coroutine launched from [IntSink]. */
internal class SubmitAction(private val owner: IntSink, private val action: Device) {
    suspend operator fun invoke() {
        // The known flag is passed as false here rather than looked up.
        owner.controller.dispatch(SelectDevice(action, false))
    }
}

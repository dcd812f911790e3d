/*
 * Handles a discovered device in one of two ways, chosen by the owner's state: while Decoding it
 * may connect to the device, otherwise it may re-select the current target.
 */
package app.session.flow

import app.billing.broadcastDebug
import app.session.control.SelectDevice
import device.Device
import device.AndroidDevice
import device.ChromecastDevice

/** Coroutine launched from [IntSink]. */
internal class RequestDispatch(private val owner: IntSink, private val action: Device) {
    suspend operator fun invoke() {
        val controller = owner.controller
        if (owner.state.value is Decoding) {
            // Connects only when no AppActionMapping target is set yet and the device is already
            // known.
            if (controller.target.value !is AppActionMapping &&
                controller.knownDevices.isKnown(action)
            ) {
                controller.connect(owner.context, action, true)
            }
        } else {
            // Re-select the current target when the discovered device matches it by IP,
            // or by name when either IP is missing.
            val requested = (controller.target.value as? AppActionMapping)?.device
            // Only a Chromecast target paired with an Android discovery is compared; any other
            // pair does nothing.
            if (requested is ChromecastDevice && action is AndroidDevice) {
                val requestedIp = requested.ipAddress
                val actionIp = action.ipAddress
                // For example, if the target IP is null and the device IP is set, the names are
                // compared instead.
                val matches = if (requestedIp != null && actionIp != null) {
                    requestedIp == actionIp
                } else {
                    requested.name == action.name
                }
                if (matches) {
                    W6.a_2.a.Q(controller.logTag)
                    broadcastDebug(action.name)
                    // The known-device lookup result is passed along with the selection.
                    controller.dispatch(SelectDevice(action, controller.knownDevices.isKnown(action)))
                }
            }
        }
    }
}

/*
 * Sends one remote key, with its gesture type, to the controller's current remote when invoked.
 */
package app.session.flow

import app.remote.key.GestureType
import app.remote.key.RemoteKey

/** Coroutine launched from [IntSink]. */
internal class AttachAction(
    private val owner: IntSink,
    private val source: RemoteKey,
    private val target: GestureType,
) {
    suspend operator fun invoke() {
        // If controller.remote is null, the key is dropped without error.
        owner.controller.remote?.sendKey(source, target)
    }
}

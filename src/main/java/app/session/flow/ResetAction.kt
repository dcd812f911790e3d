/*
 * Sends Command.RESET to the owner's controller when invoked.
 */
package app.session.flow

import app.session.control.Command

/** Coroutine launched from [IntSink]. */
internal class ResetAction(private val owner: IntSink) {
    suspend operator fun invoke() {
        owner.controller.dispatch(Command.RESET)
    }
}

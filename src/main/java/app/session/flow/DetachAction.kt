package app.session.flow

/** Coroutine launched from [IntSink]. */
internal class DetachAction(private val owner: IntSink) {
    suspend operator fun invoke() {
        // With no remote present this is a no-op, not an error.
        owner.controller.remote?.detach()
    }
}

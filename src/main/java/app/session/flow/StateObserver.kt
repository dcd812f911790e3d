/*
 * Watches the owner's monitor and reports each change in connection state to the owner.
 */
package app.session.flow

import kotlinx.coroutines.flow.distinctUntilChanged

/** Coroutine launched from [IntSink]. */
internal class StateObserver(private val owner: IntSink) {
    suspend operator fun invoke() {
        // Repeated values are skipped, so true, true, false reaches the owner as true, false.
        owner.monitor.updates()
            .distinctUntilChanged()
            .collect { connected -> owner.onConnectionChanged(connected) }
    }
}

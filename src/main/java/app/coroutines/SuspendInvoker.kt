package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspending function that hands every value it is invoked with to [collector].
 */
class SuspendInvoker(
    private val collector: FlowCollector<Any?>
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Suspends until the collector has handled value; its exceptions reach the caller.
        collector.emit(value)
    }
}

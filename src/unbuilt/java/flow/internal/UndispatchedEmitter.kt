/*
 * Wraps a collector so that each emit goes through emitUndispatched in the given context. The
 * thread-context elements are computed once at construction, and a stored suspend lambda forwards
 * each value to the collector.
 */
package flow.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

internal class UndispatchedEmitter<T>(collector: FlowCollector<in T>, val context: CoroutineContext) : FlowCollector<T> {

    private val oldContext = threadContextElements(context)
    private val emitRef: suspend (T) -> Unit = { collector.emit(it) }
    override suspend fun emit(value: T) {
        emitUndispatched(context, value, oldContext, emitRef)
    }

}

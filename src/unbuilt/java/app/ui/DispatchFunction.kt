/*
 * A single Function1 whose behaviour is fixed by kind at construction. target and source are
 * stored untyped and cast on every call, so a mismatched pair fails with ClassCastException only
 * when invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.mp.KoinPlatform

class DispatchFunction<T, R>(private val kind: Int, private val target: Any, private val source: Any) : Function1<T, R> {

    override fun invoke(p1: T): R {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            // Kind 0 ignores p1 and calls target with the current value of the MutableState
            // source. Every other kind passes target, source and p1 to KoinPlatform.a.
            0 -> {
                (target as Function1<Any?, Unit>)((source as MutableState<Any?>).value) as R
            }
            else -> KoinPlatform.a(target as Level, source as List<Any>, p1 as KoinApplication) as R
        }
    }
}

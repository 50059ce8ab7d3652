/*
 * Returns one of two values, chosen by kind. With 0, it gives the last visible item index of a
 * LazyListState, or null if none is visible. With any other kind, it gives the user part of a Url.
 */
package app.payment.ui

import androidx.compose.foundation.lazy.LazyListState
import io.ktor.http.Url

class IndexOrUserInfoSupplier(
    val kind: Int,
    val source: Any
) : Function0<Any?> {
    public override fun invoke(): Any? =
        when (kind) {
            0 -> (source as LazyListState).layoutInfo.visibleItemsInfo.lastOrNull()?.index
            else -> {
                val url = source as Url
                val urlString = url.j
                val user = url.h
                when {
                    user == null -> null
                    user.isEmpty() -> ""
                    else -> {
                        // The user part begins right after the protocol name and "://".
                        val start = url.l.e.length + 3
                        urlString.substring(start, urlString.indexOfAny(charArrayOf(':', '@'), start))
                    }
                }
            }
        }
}

package app.settings

import androidx.compose.runtime.g2_2
import io.ktor.http.Url

/**
 * Kind 0 selects the light theme; other kinds return the query part of a [Url]
 * (between '?' and '#'), or an empty string when it has none.
 */
class QueryExtractor(val kind: Int, val target: Any?) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (target as g2_2).value = ThemeMode.LIGHT
                Unit
            }
            else -> {
                val url = (target as Url).j
                // indexOf returns -1 when there is no '?', so start is 0 only in that case.
                val start = url.indexOf('?') + 1
                if (start == 0) {
                    ""
                } else {
                    // The search for '#' starts after the '?'. "/p?a=1&b=2#top" gives "a=1&b=2",
                    // "/p?a=1" gives "a=1", and "/p?" gives "".
                    val end = url.indexOf('#', start)
                    if (end == -1) url.substring(start) else url.substring(start, end)
                }
            }
        }
    }
}

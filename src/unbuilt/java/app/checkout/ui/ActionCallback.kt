package app.checkout.ui

import androidx.compose.runtime.MutableState
import io.ktor.http.Url

/**
 * Callback selected by [kind]: 0 sets a boolean state to false, 1 delegates to the wrapped value,
 * any other kind returns the part of a URL after its host, without the fragment.
 */
class ActionCallback(
  private val kind: Int,
  private val value: Any,
) : () -> Any? {
  override fun invoke(): Any? = when (kind) {
    0 -> {
      val state = value as MutableState<Boolean>
      state.value = false
      Unit
    }
    1 -> {
      val action = value as v0.r1_2
      action.b()
    }
    else -> {
      val url = value as Url
      val encoded = url.j
      val protocol = url.l_3.e
      // Skip "<protocol>://" before looking for the first slash
      val start = encoded.indexOf('/', startIndex = protocol.length + 3)
      // A URL with no slash after the host gives an empty string, not "/".
      if (start == -1) {
        ""
      } else {
        val end = encoded.indexOf('#', startIndex = start)
        if (end == -1) encoded.substring(start) else encoded.substring(start, end)
      }
    }
  }

}

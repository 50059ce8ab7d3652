/*
 * Sets a typeface span over the given start-to-end range of the wrapped Spannable. The typeface is
 * looked up through fontCache from the request's fields.
 */
package text.span

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import b3.c3_2
import e3.m_2
import f3.e0_2
import f3.q_2
import ui.typography.c_2
import ui.typography.d_2
import ui.typography.r_2

internal class FontSpanApplier(
  private val spannable: Spannable,
  private val fontCache: c_2
) : (c3_2, Int, Int) -> Unit {
  override fun invoke(request: c3_2, start: Int, end: Int) {
    // Null request fields fall back to fixed defaults before the lookup.
    val weight: q_2 = request.c ?: q_2.g
    val style: Int = request.d?.a ?: 0
    val synthesis: Int = request.e?.a
      ?: 65535

    val owner: d_2 = fontCache.e
    val typefaceResult: e0_2 =
      owner.e.a(request.f, weight, style, synthesis)
    // Results that are not immutable are recorded in the owner's tracking list.
    val typeface: Typeface = if (typefaceResult !is e0_2.a_2) {
      val tracked = r_2(typefaceResult, owner.j)
      owner.j = tracked
      tracked.c as Typeface
    } else {
      typefaceResult.e as Typeface
    }

    val span: m_2 =
      m_2(typeface)
    // Exclusive-exclusive means text inserted at either edge of the range doesn't take the
    // typeface.
    spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  }
}

/*
 * Builds the arguments for e0.e_2.a from dimension resources: content padding of 16dp at start and
 * end, 8dp on top and 125dp at the bottom, plus item spacing of 12dp. It passes these on with
 * pullRefreshState. The item content is a RefreshContentCallback made from items, listState,
 * selectionState and onRefresh.
 */
package paymentlinks.ui

import androidx.compose.runtime.r_2
import com.zoho.`in`.pay.R
import paymentlinks.viewmodel.PaymentLinksListViewModel

class PullRefreshContent(
    private val pullRefreshState: e0.s0_2,
    private val items: List<*>,
    private val selectionState: PaymentLinksListViewModel,
    private val onRefresh: Function1<Any, Unit>,
    private val listState: o1.a0_2
) : Function3<c0.q_2, r_2, Int, Unit> {
    override fun invoke(scope: c0.q_2, composer: r_2, changed: Int) {
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val fillModifier = c0.e3_2.c
            val start = w2.d_2.a(composer, R.dimen.size_16dp)
            val end = w2.d_2.a(composer, R.dimen.size_16dp)
            val top = w2.d_2.a(composer, R.dimen.size_8dp)
            val bottom = w2.d_2.a(composer, R.dimen.size_125dp)
            val contentPadding = c0.r2_2(start, top, end, bottom)
            val verticalArrangement = c0.c_2.g(w2.d_2.a(composer, R.dimen.size_12dp))

            // The content callback is rebuilt when the checks on items, selectionState or
            // onRefresh report a change, or when the sentinel is returned. All three checks run
            // because or does not short-circuit.
            val invalid = composer.k(items) or composer.k(selectionState) or composer.K(onRefresh)
            var content = composer.f()
            if (invalid || content === r_2.a_2.a) {
                content = RefreshContentCallback(items, listState, selectionState, onRefresh)
                composer.F(content)
            }

            @Suppress("UNCHECKED_CAST")
            e0.e_2.a(
                fillModifier, pullRefreshState, contentPadding, verticalArrangement, null, null, false, null,
                content as Function1<Any?, Unit>, composer, 6, 488
            )
        } else {
            composer.t()
        }
    }
}

/*
 * Builds the payment summary block through the composer r_2 in two nested blocks, then adds a
 * trailing spacer and a NavigableRow. The outer block's modifier comes from a BackgroundDrawer for
 * itemColor, and it holds the total_transactions text. The inner block shows either the amount and
 * currency, read from uiStateHolder.paymentSummary, or a PayoutsSectionDivider. isLoading, label
 * and onItemClick are held in g2_2 values and read through value.
 */
package app.dashboard2

import androidx.compose.runtime.g2_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.n5_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.u4_2
import app.resources.TextSizeResources
import app.theme.ThemeDefaults
import app.ui.AppText
import app.ui.ComposeNodeUtils
import app.ui.ScreenComponents
import c0.m2_2
import c0.y2_2
import com.zoho.`in`.pay.R

/** Summary row content: the total transactions label, the amount with its currency, and a navigable row. */
class SummaryRowContent(
    val itemColor: Long,
    val isEnabled: Boolean,
    val uiStateHolder: DashboardViewModel,
    val isLoading: g2_2<Boolean>,
    val label: g2_2<String>,
    val onItemClick: g2_2<(String) -> Unit>
) : (c0.y0_2, r_2, Int) -> Unit {

    /**
     * The changed bits go to composer.B as changed and 1 plus a test of the 17 mask. When B
     * returns false, only composer.t() runs.
     */
    override operator fun invoke(
        flowScope: c0.y0_2,
        composer: r_2,
        changed: Int
    ) {
        if (composer.B(changed and 1, (changed and 17) != 16)) {
            val colorChanged = composer.i(itemColor)
            var drawBlock = composer.f()
            val empty = r_2.a_2.a
            // A new BackgroundDrawer is made and passed to composer.F when composer.i(itemColor)
            // is true or composer.f() returned the r_2.a_2.a marker. Otherwise, whatever
            // composer.f() returned is used as the draw block.
            if (colorChanged || drawBlock == empty) {
                drawBlock = BackgroundDrawer(itemColor)
                composer.F(drawBlock)
            }
            val value = drawBlock as (z1.e_2) -> Unit
            val modifierCompanion = q1.j_2.a_2.a
            val modifier_composed = u1.k_2.a(modifierCompanion, value)
            val startDp = w2.d_2.a(composer, R.dimen.size_13dp)
            val endDp = 0f
            val bottomDp = 0f
            val appScaleFactor = 14
            val topDp = 0f
            val composedModifier = m2_2.i(modifier_composed, startDp, endDp, topDp, bottomDp, appScaleFactor)
            val centerLayoutRowPolicy = c0.c_2.c
            val defaultLiveDataObserver = q1.d_2.a_2.m
            val layoutPolicy = c0.s_2.a(centerLayoutRowPolicy, defaultLiveDataObserver, composer, 0)
            val updateMetrics = java.lang.Long.hashCode(composer.v())
            val updatedRecentFiles = composer.x()
            val modifier = q1.i_2.c(composer, composedModifier)
            val tagBase = q2.g_2.a_2.b_4
            // A null from composer.s() calls m_2.b() and then throws NullPointerException. The
            // inner block repeats the same guard.
            if (composer.s() == null) {
                m_2.b()
                throw NullPointerException()
            }
            composer.q()
            // composer.l() chooses between composer.C(tagBase) and composer.z(). After either,
            // four n5_2 calls pass the layout policy, the composer.x() value, the hash of
            // composer.v() and the modifier through the q2.g_2.a_2 members.
            if (composer.l()) {
                composer.C(tagBase)
            } else {
                composer.z()
            }
            val setMeasurePolicy = q2.g_2.a_2.f_4
            n5_2.c(composer, setMeasurePolicy, layoutPolicy)
            val setLocalMap = q2.g_2.a_2.e_4
            n5_2.c(composer, setLocalMap, updatedRecentFiles)
            val setComposeLayout = q2.g_2.a_2.g
            n5_2.a(composer, updateMetrics, setComposeLayout)
            val setModifier = q2.g_2.a_2.h
            n5_2.b(composer, setModifier)
            val setMaterializedModifier = q2.g_2.a_2.d_4
            n5_2.c(composer, setMaterializedModifier, modifier)
            val totalTransactionsRes = w2.g_2.b(composer, R.string.total_transactions)
            val fontFamily = ThemeDefaults.fontFamily
            val quaternaryColorId = w2.a_2.a(composer, R.color.ebony_450)
            val labelFontScale = TextSizeResources.textSizeResource(composer, R.dimen.text_size_15sp)
            val labelPartialFont = n3.u_2(labelFontScale)
            AppText.Text(totalTransactionsRes, null, null, quaternaryColorId, labelPartialFont, null, null, 0, 0, null, composer, 0, 998)
            ScreenComponents.VerticalSpacer(R.dimen.size_2dp, composer, 0, 0)
            val start = q1.d_2.a_2.k
            val bottom = c0.c_2.a
            // The inner block repeats this setup with the y2_2.a result, the plain
            // modifierCompanion, and ComposeNodeUtils.updateNodeValues in place of the n5_2.a and
            // n5_2.b calls.
            val horizontalArrangement = y2_2.a(bottom, start, composer, 48)
            val currentCompositeKeyHash = composer.v()
            val hash = java.lang.Long.hashCode(currentCompositeKeyHash)
            val currentCompositionLocalMap = composer.x()
            val modifier1 = q1.i_2.c(composer, modifierCompanion)
            if (composer.s() == null) {
                m_2.b()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.C(tagBase)
            } else {
                composer.z()
            }
            n5_2.c(composer, setMeasurePolicy, horizontalArrangement)
            n5_2.c(composer, setLocalMap, currentCompositionLocalMap)
            ComposeNodeUtils.updateNodeValues(hash, composer, setComposeLayout, composer, setModifier)
            n5_2.c(composer, setMaterializedModifier, modifier1)
            // The amount branch runs when isLoading holds true or isEnabled is false. Otherwise a
            // PayoutsSectionDivider is built with ebony_150, size_20dp and 6. Each branch sits
            // between composer.L with its own number and composer.D().
            val booleanValue = isLoading.value as Boolean
            if (booleanValue || !isEnabled) {
                composer.L(-1284210138)
                val paymentSummaryState = uiStateHolder.paymentSummary as u4_2<*>
                val chartPeriodDataState = paymentSummaryState.value as DataState<*>
                // Loading shows the loading string, and Success shows totalAmountFormatted, or
                // U+2014 when that field is null. Any other state shows U+2014. Success data is
                // cast to PaymentSummary, so it must be one.
                val totalAmountFormatted = if (chartPeriodDataState is DataState.Loading<*>) {
                    GroupedStrings.stringResource(composer, 1621149074, R.string.loading, composer)
                } else if (chartPeriodDataState is DataState.Success<*>) {
                    composer.L(-1283858753)
                    composer.D()
                    (chartPeriodDataState.data as PaymentSummary).totalAmountFormatted ?: "\u2014"
                } else {
                    composer.L(-1283730945)
                    composer.D()
                    "\u2014"
                }
                val valueLetterSpacing = TextSizeResources.textSizeResource(composer, R.dimen.text_size_24sp)
                val tertiaryColorRes = w2.a_2.a(composer, R.color.ebony_950)
                val summaryValuePartialFont = n3.u_2(valueLetterSpacing)
                AppText.HeadlineText(totalAmountFormatted, null, null, tertiaryColorRes, summaryValuePartialFont, null, 0, 0, composer, 0, 998)
                // paymentSummary is read again for the currency. The currency is empty while
                // Loading, the currency field or U+2014 on Success, and U+2014 otherwise.
                val paymentSummaryState2 = (uiStateHolder.paymentSummary as u4_2<*>).value as DataState<*>
                val chartPeriodDataStateCast = if (paymentSummaryState2 is DataState.Loading<*>) {
                    ""
                } else if (paymentSummaryState2 is DataState.Success<*>) {
                    (paymentSummaryState2.data as PaymentSummary).currency ?: "\u2014"
                } else {
                    "\u2014"
                }
                val earliestSeries = TextSizeResources.textSizeResource(composer, R.dimen.text_size_24sp)
                val currencyColor = w2.a_2.a(composer, R.color.ebony_600)
                val allTimeLocalWithDividers = w2.d_2.a(composer, R.dimen.size_5dp)
                val topWithOffset = m2_2.i(modifierCompanion, allTimeLocalWithDividers, 0f, 0f, 0f, 14)
                val currencyFontSize = n3.u_2(earliestSeries)
                AppText.Text(chartPeriodDataStateCast, topWithOffset, null, currencyColor, currencyFontSize, null, null, 0, 0, null, composer, 0, 996)
                composer.D()
            } else {
                composer.L(-1282396173)
                val cardBackgroundLight = w2.a_2.a(composer, R.color.ebony_150)
                val chartDotRadius = w2.d_2.a(composer, R.dimen.size_20dp)
                PayoutsSectionDivider(cardBackgroundLight, chartDotRadius, 6, 0, composer, 384, 8)
                composer.D()
            }
            // Each of the two J() calls follows one of the two block setups above, so the spacer
            // and NavigableRow come after both.
            composer.J()
            composer.J()
            ScreenComponents.VerticalSpacer(R.dimen.size_2dp, composer, 0, 0)
            val topicsWithUpdate = label.value as String
            // The wrapper p0_2(onItemClick, 1) is made and passed to composer.F only when
            // composer.f() returns the marker. Unlike drawBlock, no input check forces a new one.
            var spinnerRegistry = composer.f()
            if (spinnerRegistry == empty) {
                spinnerRegistry = androidx.compose.foundation.lazy.layout.p0_2(onItemClick, 1)
                composer.F(spinnerRegistry)
            }
            val baseCacheKey = spinnerRegistry as () -> Unit
            NavigableRow(topicsWithUpdate, baseCacheKey, composer, 48)
        } else {
            composer.t()
        }
    }
}

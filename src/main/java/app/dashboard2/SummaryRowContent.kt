package app.dashboard2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.AppText
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R

/**
 * The chart's header: a coloured bar, the header, the period's total with its currency (dots while
 * hidden), then the period chip that opens the selector.
 */
@Composable
fun SummaryRowContent(
    header: String,
    itemColor: Color,
    isEnabled: Boolean,
    uiStateHolder: DashboardViewModel,
    isLoading: Boolean,
    label: String,
    onItemClick: () -> Unit
) {
    // The drawer is rebuilt only when itemColor changes.
    val drawBlock = remember(itemColor) { DrawBehindShadow(itemColor) }
    Column(
        modifier = Modifier
            .drawBehind(drawBlock)
            .padding(start = dimensionResource(R.dimen.size_13dp))
    ) {
        AppText(
            text = header,
            color = colorResource(R.color.ebony_450),
            fontSize = textSizeResource(R.dimen.text_size_15sp)
        )
        VerticalSpacer(R.dimen.size_2dp)
        Row(verticalAlignment = Alignment.Bottom) {
            // When shown or disabled, the amount and currency are shown. Otherwise dots stand in
            // their place.
            if (isLoading || !isEnabled) {
                val summary = uiStateHolder.paymentSummary.value
                // Loading shows the loading string. Success shows totalAmountFormatted, or an em
                // dash when it is null. Any other state shows an em dash.
                val totalAmountFormatted = when (summary) {
                    DataState.Loading -> stringResource(R.string.loading)
                    is DataState.Success -> summary.data?.totalAmountFormatted ?: "\u2014"
                    DataState.Error -> "\u2014"
                }
                AppText(
                    text = totalAmountFormatted,
                    color = colorResource(R.color.ebony_950),
                    fontSize = textSizeResource(R.dimen.text_size_24sp)
                )
                // Unlike the amount, the currency is blank while loading.
                val currency = when (summary) {
                    DataState.Loading -> ""
                    is DataState.Success -> summary.data?.currency ?: "\u2014"
                    DataState.Error -> "\u2014"
                }
                AppText(
                    text = currency,
                    modifier = Modifier.padding(start = dimensionResource(R.dimen.size_5dp)),
                    color = colorResource(R.color.ebony_600),
                    fontSize = textSizeResource(R.dimen.text_size_24sp)
                )
            } else {
                DotIndicatorRow(colorResource(R.color.ebony_150), dimensionResource(R.dimen.size_20dp), 6)
            }
        }
    }
    VerticalSpacer(R.dimen.size_2dp)
    NavigableRow(label, onItemClick)
}

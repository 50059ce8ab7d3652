/*
 * Fills a flow row with a net-amount label and the amount beside it, both at 16sp. A null amount
 * shows as empty text rather than a dash.
 */
package app.payment.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.AppText
import app.ui.textSizeResource
import com.zoho.`in`.pay.R

class NetAmountRow(
    private val netAmount: String?
) : @Composable (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(scope: FlowRowScope) {
        AppText(
            text = stringResource(R.string.net_amount),
            fontSize = textSizeResource(R.dimen.text_size_16sp)
        )
        AppText(
            text = netAmount.orEmpty(),
            fontSize = textSizeResource(R.dimen.text_size_16sp)
        )
    }
}

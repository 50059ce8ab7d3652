/*
 * Supplies flow-row content with an exchange-rate heading at 13sp, then a 15sp line quoting one
 * unit of the base currency in the quote currency. A 10dp vertical spacer comes before each text.
 */
package app.payment.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.ui.AppText
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R

class ExchangeRateRow (
    private val baseCurrency: String?, private val quoteCurrency: String?, private val quoteCode: String
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {

        VerticalSpacer(R.dimen.size_10dp)
        AppText(
            text = stringResource(R.string.exchange_rate),
            color = colorResource(R.color.text_color),
            fontSize = textSizeResource(R.dimen.text_size_13sp)
        )
        VerticalSpacer(R.dimen.size_10dp)
        // Null currencies print as nothing. With base "USD", quote "INR" and code "83.10", the
        // line reads "USD 1.00 = INR 83.10".
        AppText(
            text = "${baseCurrency.orEmpty()} 1.00 = ${quoteCurrency.orEmpty()} $quoteCode",
            color = colorResource(R.color.text_color),
            fontSize = textSizeResource(R.dimen.text_size_15sp)
        )
    }
}

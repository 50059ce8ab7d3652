/*
 * Renders an ACHDebit as a heading, a divider and fixed label-value rows. It uses the
 * PaymentMethodHeading and orDash helpers from CardDetails.kt, so the layout matches the other
 * payment method blocks.
 */
package app.payment.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.AppText
import app.ui.EditTextBorder
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.payments.data.network.model.ACHDebit

/** The ACH debit block: six rows, each "-" when its value is null or empty. */
@Composable
fun AchDebitDetails(item: ACHDebit) {
    // One 16dp horizontal padding is shared by the heading and the divider, so their left and
    // right edges line up.
    val modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))
    PaymentMethodHeading(modifier)
    // Chaining padding keeps the 16dp sides and adds 16dp above and below the divider.
    EditTextBorder(modifier = modifier.padding(vertical = dimensionResource(R.dimen.size_16dp)))
    // Only the last four digits are shown, behind a mask: "1234" becomes "**** 1234".
    LabelValueRow(stringResource(R.string.account_number), item.lastFourDigits?.takeIf { it.isNotEmpty() }?.let { "**** $it" } ?: "-")
    LabelValueRow(stringResource(R.string.routing_number), item.routingNumber.orDash())
    LabelValueRow(stringResource(R.string.account_holder_name), item.accountHolderName.orDash())
    LabelValueRow(stringResource(R.string.account_holder_type), item.accountHolderTypeFormatted.orDash())
    LabelValueRow(stringResource(R.string.account_type), item.accountTypeFormatted.orDash())
    LabelValueRow(stringResource(R.string.bank_name), item.bankName.orDash())
}

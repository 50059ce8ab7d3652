package app.payment.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.theme.textSizeResource
import app.ui.AppText
import app.ui.EditTextBorder
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.payments.data.network.model.ACHDebit

/**
 * Draws the ACH debit block: a heading, a divider, then account, routing, holder, type and bank
 * rows.
 */
class AchDebitDetails(private val achDebit: ACHDebit) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // One horizontal inset shared by the heading and the divider; the divider adds 16dp of
        // vertical padding on top of it.
        val modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.size_16dp))

        VerticalSpacer(R.dimen.size_20dp)
        AppText(
            text = stringResource(R.string.payment_method),
            modifier = modifier,
            fontSize = textSizeResource(id = R.dimen.text_size_18sp)
        )
        EditTextBorder(
            modifier = modifier.padding(vertical = dimensionResource(id = R.dimen.size_16dp))
        )

        // Only the last four digits are shown, behind a mask: "1234" becomes "**** 1234". A null
        // or empty value shows "-" instead.
        LabelValueRow(
            label = stringResource(R.string.account_number),
            value = achDebit.lastFourDigits?.takeIf {
                it.isEmpty()!!.not()
            }?.let { "**** $it" } ?: "-"
        )
        // Each row shows "-" when its value is null or empty, so all six rows are always present.
        LabelValueRow(
            label = stringResource(R.string.routing_number),
            value = achDebit.routingNumber.takeIf { it.isNullOrEmpty()!!.not() } ?: "-"
        )
        LabelValueRow(
            label = stringResource(R.string.account_holder_name),
            value = achDebit.accountHolderName.takeIf { it.isNullOrEmpty()!!.not() } ?: "-"
        )
        LabelValueRow(
            label = stringResource(R.string.account_holder_type),
            value = achDebit.accountHolderTypeFormatted.takeIf { it.isNullOrEmpty()!!.not() }
                ?: "-"
        )
        LabelValueRow(
            label = stringResource(R.string.account_type),
            value = achDebit.accountTypeFormatted.takeIf { it.isNullOrEmpty()!!.not() } ?: "-"
        )
        LabelValueRow(
            label = stringResource(R.string.bank_name),
            value = achDebit.bankName.takeIf { it.isNullOrEmpty()!!.not() } ?: "-"
        )
    }
}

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
import com.zoho.payments.zplibrary.payments.data.network.model.NetBanking

/**
 * Draws the net banking block of a payment detail sheet: a heading, a divider, then one row each
 * for mode and bank name. Null and empty both show "-", so the rows are always drawn.
 */
@Composable
fun NetBankingDetails(item: NetBanking) {
    val modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))
    PaymentMethodHeading(modifier)
    EditTextBorder(modifier = modifier.padding(vertical = dimensionResource(R.dimen.size_16dp)))
    LabelValueRow(stringResource(R.string.mode), item.mode.orDash())
    LabelValueRow(stringResource(R.string.bank_name), item.bankName.orDash())
}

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
import com.zoho.payments.zplibrary.payments.data.network.model.UPI

/**
 * Payment method section for a UPI payment: a heading, a divider, then mode, account type and UPI
 * ID rows. A null or empty value is shown as "-".
 */
@Composable
fun UpiDetailsCard(item: UPI) {
    val modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))
    PaymentMethodHeading(modifier)
    EditTextBorder(modifier = modifier.padding(vertical = dimensionResource(R.dimen.size_16dp)))
    LabelValueRow(stringResource(R.string.mode), item.channelFormatted.orDash())
    LabelValueRow(stringResource(R.string.account_type), item.accountTypeFormatted.orDash())
    LabelValueRow(stringResource(R.string.upi_id), item.upiID.orDash())
}

package app.payment.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.AppText
import app.ui.ScreenComponents
import app.ui.ScreenComponents.VerticalSpacer
import app.ui.res.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.payments.data.network.model.UPI

/**
 * Payment method section for a UPI payment: a heading, a divider, then mode, account type and UPI
 * ID rows.
 */
internal class UpiDetailsCard(private val upi: UPI): @Composable ColumnScope.() -> Unit {

    @Composable
    override fun ColumnScope.invoke() {
        // Shared horizontal inset so the heading and divider line up with each other.
        var textModifier =
                Modifier
                        .padding(horizontal = dimensionResource(R.dimen.size_16dp))

                VerticalSpacer(R.dimen.size_20dp)
                AppText.Title(
                        text = stringResource(R.string.payment_method),
                        modifier = textModifier,
                        fontSize = textSizeResource(R.dimen.text_size_18sp)
                )

                // Vertical padding is chained after the shared inset, so the divider keeps both
                // the side and the top/bottom spacing.
                ScreenComponents.HorizontalDivider(
                        modifier = textModifier.padding(vertical = dimensionResource(R.dimen.size_16dp))
                )

                // A null or empty value is shown as "-", so no row is ever left without a value.
                // The same rule applies to the two rows below.
                DetailRow(
                        label = stringResource(R.string.mode),
                        value = upi.channelFormatted.let { if (it.isNullOrEmpty()) "-" else it },
                )
                DetailRow(
                        label = stringResource(R.string.account_type),
                        value = upi.accountTypeFormatted.let { if (it.isNullOrEmpty()) "-" else it },
                )
                DetailRow(
                        label = stringResource(R.string.upi_id),
                        value = upi.upiId.let { if (it.isNullOrEmpty()) "-" else it }
                )
    }
}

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
import com.zoho.payments.zplibrary.payments.data.network.model.NetBanking

/**
 * Draws the net banking block of a payment detail sheet: a heading, a divider, then one row each
 * for mode and bank name.
 */
class NetBankingDetails(private val netBanking: NetBanking) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // One horizontal inset shared by the heading and the divider so their edges line up; the
        // divider adds its own vertical padding on top.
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

        // Null and empty both show "-", so the row is always drawn.
        LabelValueRow(
            label = stringResource(R.string.mode),
            value = netBanking.mode.takeIf { it.isNullOrEmpty()!!.not() } ?: "-"
        )
        LabelValueRow(
            label = stringResource(R.string.bank_name),
            value = netBanking.bankName.takeIf { it.isNullOrEmpty()!!.not() } ?: "-"
        )
    }
}

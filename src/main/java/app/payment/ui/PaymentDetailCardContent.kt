/*
 * Renders a payment detail card as one composable that emits its rows straight into the caller's
 * layout, with no container of its own. The nullable fields passed in are mapped to display
 * strings, colors and icons, then drawn top to bottom. Most rows use ValueWithIcon; the status
 * uses PaymentStatusBadge, the risk row uses RiskInsightsRow, and the description uses AppText
 * under an EditTextBorder. Most rows appear only when their value is non-blank, and nearly each
 * one is followed by a 20dp VerticalSpacer, so the order of calls fixes the order on screen.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.ui.AppText
import app.ui.EditTextBorder
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.payments.data.network.model.PaymentMethod
import com.zoho.payments.zplibrary.payments.data.network.model.RiskInsights
import kotlin.math.roundToInt

/**
 * Content for the payment detail card: date and status, payment method, risk rating, payment type
 * (terminal for pos / in_person), then the optional batch, invoice, phone, email, bank reference
 * and description rows.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun PaymentDetailCardContent(
    riskScore: Double?,
    channel: String?,
    terminalId: String?,
    paymentType: String?,
    batchId: String?,
    invoiceNumber: String?,
    customerPhone: String?,
    customerEmail: String?,
    fallbackEmail: String?,
    customerEmailAlt: String?,
    bankReference: String?,
    paymentMethod: PaymentMethod?,
    description: String?,
    paymentStatus: String?,
    dateTime: String?,
    amountText: String?,
    riskLevel: String?,
    riskInsights: RiskInsights?,
    riskLabel: String?
) {
    // Shared 16dp horizontal inset, reused by the rows below so they line up with the 16dp start
    // padding of the top row.
    val padded = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = dimensionResource(R.dimen.size_16dp), top = dimensionResource(R.dimen.size_20dp)),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // orEmpty turns a missing date into an empty value instead of passing null on.
        ValueWithIcon(stringResource(R.string.date_and_time), dateTime.orEmpty())
        // The status of the payment sits at the row's end.
        PaymentStatusBadge(parsePaymentStatus(paymentStatus), amountText.orEmpty())
    }
    VerticalSpacer(R.dimen.size_20dp)
    Row(modifier = Modifier.fillMaxWidth().then(padded)) {
        val pm = paymentMethod
        // A card shows its formatted type plus the last four digits, so digits 4242 give the type
        // followed by (****4242). UPI picks a string by account type and falls back to the generic
        // UPI string. Any other type shows typeFormatted, or an empty string when there is no
        // payment method.
        val methodDisplay = when (pm?.type) {
            "card" -> "${pm.typeFormatted} (****${pm.cardDetails?.lastFourDigits})"
            "upi" -> when (pm.upi?.accountType) {
                "card" -> stringResource(R.string.upi_via_rupay_card)
                "wallet" -> stringResource(R.string.upi_via_wallet)
                "credit_line" -> stringResource(R.string.upi_via_credit_line)
                else -> stringResource(R.string.payment_method_upi)
            }
            else -> pm?.typeFormatted ?: ""
        }
        // The icon comes from the method type and the card brand; card icons get a fixed 32dp size
        // and every other icon is scaled to 75%. The weight lets this column share the row's width
        // with the account column when that column is shown.
        ValueWithIcon(
            stringResource(R.string.payment_method), methodDisplay, Modifier.weight(1f),
            paymentMethodIconRes(pm?.type, pm?.cardDetails?.cardBrand) to
                (if (pm?.type == "card") Modifier.size(dimensionResource(R.dimen.size_32dp)) else Modifier.scale(0.75f))
        )
        VerticalSpacer(R.dimen.size_8dp)
        // The account the money came from, per method: virtual account, bank, UPI id or wallet.
        val (accountLabel, accountValue) = when (pm?.type) {
            "bank_transfer" -> stringResource(R.string.fund_transfer_account) to pm.bankTransfer?.virtualAccountNumber
            "net_banking" -> stringResource(R.string.bank_name) to pm.netBanking?.bankName
            "upi" -> stringResource(R.string.upi_id) to pm.upi?.upiID
            "wallet" -> stringResource(R.string.wallet_name) to pm.wallet?.walletNameFormatted
            else -> null to null
        }
        // Both halves must be non-blank. An unlisted type (null to null), or a listed type whose
        // detail field is missing, leaves the method column alone in the row.
        if (!accountLabel.isNullOrBlank() && !accountValue.isNullOrBlank()) {
            ValueWithIcon(accountLabel, accountValue, Modifier.weight(1f))
        }
    }
    VerticalSpacer(R.dimen.size_20dp)
    // The risk block needs both a score and insights; if either is null, the block and its
    // trailing spacer are skipped.
    if (riskScore != null && riskInsights != null) {
        // Color and icon are chosen from riskLevel separately, so an unknown or null level gets
        // the grey color but the safe icon.
        val riskColor = colorResource(
            when (riskLevel) {
                "normal" -> R.color.risk_normal
                "elevated" -> R.color.risk_elevated
                "highest" -> R.color.risk_highest
                else -> R.color.settings_grey
            }
        )
        val icon = when (riskLevel) {
            "elevated" -> R.drawable.ic_risk_not_safe
            "highest" -> R.drawable.ic_risk_danger
            else -> R.drawable.ic_risk_safe
        }
        // The score is rounded with roundToInt, so 72.5 shows as 73% and 72.4 as 72%, in the risk
        // color, followed by the label in ebony_950. A NaN score makes roundToInt throw.
        val scoreText = buildAnnotatedString {
            withStyle(SpanStyle(color = riskColor)) { append("${riskScore.roundToInt()}% ") }
            withStyle(SpanStyle(color = colorResource(R.color.ebony_950))) { append(riskLabel.orEmpty()) }
        }
        // RiskInsightsRow receives the same rounded score again, widened to Long.
        RiskInsightsRow(padded, stringResource(R.string.risk_rating), scoreText, icon to Modifier.size(dimensionResource(R.dimen.size_18dp)), riskInsights, riskScore.roundToInt().toLong())
        VerticalSpacer(R.dimen.size_20dp)
    }
    // Terminal payments (channel pos or in_person) show a fixed Terminal type plus the terminal
    // id, with a dash when the id is null. Any other channel shows paymentType or a dash. Only
    // null falls back to the dash, so an empty string is drawn as is.
    if (channel == "pos" || channel == "in_person") {
        ValueWithIcon(stringResource(R.string.payment_type), stringResource(R.string.terminal), padded)
        VerticalSpacer(R.dimen.size_20dp)
        ValueWithIcon(stringResource(R.string.terminal_id), terminalId ?: "-", padded)
    } else {
        ValueWithIcon(stringResource(R.string.payment_type), paymentType ?: "-", padded)
    }
    VerticalSpacer(R.dimen.size_20dp)
    // The email shown is the first non-blank of the three; the row shows only with customerEmailAlt.
    val emailToDisplay = listOf(customerEmail, fallbackEmail, customerEmailAlt).firstOrNull { !it.isNullOrBlank() } ?: "-"
    // Each pair is drawn in this fixed order, and only when its value is non-blank. The email
    // value comes from customerEmailAlt?.let, so a null customerEmailAlt hides the row. A blank
    // but non-null one still yields emailToDisplay, which is the dash when all three emails are
    // blank.
    listOf(
        R.string.batch_id to batchId,
        R.string.invoice_number to invoiceNumber,
        R.string.customer_phone to customerPhone,
        R.string.customer_email to customerEmailAlt?.let { emailToDisplay },
        R.string.bank_reference_number to bankReference,
    ).forEach { (label, value) ->
        if (!value.isNullOrBlank()) {
            ValueWithIcon(stringResource(label), value, padded)
            VerticalSpacer(R.dimen.size_20dp)
        }
    }
    // Shown only for a non-blank description: an EditTextBorder with 20dp bottom padding, a 14sp
    // label in ebony_500, a 5dp gap, then the text at 16sp.
    description?.takeIf { it.isNotBlank() }?.let { desc ->
        EditTextBorder(modifier = Modifier.padding(bottom = dimensionResource(R.dimen.size_20dp)))
        AppText(stringResource(R.string.description), modifier = padded, color = colorResource(R.color.ebony_500), fontSize = textSizeResource(R.dimen.text_size_14sp))
        VerticalSpacer(R.dimen.size_5dp)
        AppText(desc, modifier = padded, fontSize = textSizeResource(R.dimen.text_size_16sp))
        VerticalSpacer(R.dimen.size_20dp)
    }
}

/*
 * Holds the payment detail fields in a class and draws them as a card when invoked inside a
 * Column's scope, through a ColumnScope invoke operator. Only invoke reads the constructor values.
 * It maps them to display strings, colors and icons and emits rows top to bottom: date with the
 * status amount, payment method and account, risk rating, payment type or terminal, optional
 * batch, invoice, phone, email and bank reference rows, and the description. Nearly every row is
 * followed by a VerticalSpacer, so reordering the calls reorders the card. Most text rows go
 * through LabeledTextRow with a 16dp horizontal inset.
 */
package app.payment.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.common.isNotNullOrBlankOrEmpty
import app.common.ssp
import app.risk.RiskLevel
import app.ui.AppText
import app.ui.LeadingIconPosition
import app.ui.ParagraphText
import app.ui.ScreenComponents
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.payments.data.network.model.PaymentMethod
import com.zoho.payments.zplibrary.payments.data.network.model.RiskInsights
import kotlin.math.roundToInt

/**
 * Content for the payment detail card.
 */
@Suppress("LongParameterList", "LongMethod")
internal class PaymentDetailCardContent(
    private val riskScore: Double?,
    private val channel: String?,
    private val terminalId: String?,
    private val paymentType: String?,
    private val batchId: String?,
    private val invoiceNumber: String?,
    private val customerPhone: String?,
    private val customerEmail: String?,
    private val fallbackEmail: String?,
    private val customerEmailAlt: String?,
    private val bankReference: String?,
    private val paymentMethod: PaymentMethod?,
    private val description: String?,
    private val paymentStatus: String?,
    private val dateTime: String?,
    private val amountText: String?,
    private val riskLevel: String?,
    private val riskInsights: RiskInsights?,
    private val riskLabel: String?
) {
    /**
     * Extends ColumnScope, so it must run from a Column's content; it emits its rows straight into
     * that Column with no container of its own.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.size_16dp),
                    top = dimensionResource(R.dimen.size_20dp)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // parsePaymentStatus turns the raw status into a value whose statusColors supply, in
            // this order, the text and icon color, the icon, and the background for the status
            // item below.
            val (statusColor, statusIcon, statusBgColor) = paymentStatus.parsePaymentStatus().statusColors()
            LabeledTextRow(
                label = stringResource(R.string.date_and_time),
                value = dateTime,
            )
            // SpaceBetween pushes the amount to the row's end, away from the date; its icon and
            // all its colors come from the parsed status.
            ScreenComponents.LeadingIconItem(
                icon = statusIcon,
                iconColor = statusColor,
                textColor = statusColor,
                text = amountText,
                containerColor = statusBgColor,
                position = LeadingIconPosition.END,
            )
        }
        ScreenComponents.VerticalSpacer(R.dimen.size_20dp)
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.size_16dp))
        ) {
            val pm = paymentMethod
            // A card shows its formatted type plus last4, so digits 1234 give (****1234) after the
            // type. For UPI, bank_account and any unknown account type both give the generic UPI
            // string. Other types show typeFormatted, or an empty string when there is no method.
            val methodDisplay =
                when (pm?.type) {
                    "card" -> "${pm!!.typeFormatted} (****${pm.cardDetails?.last4})"
                    "upi" ->
                        when (pm?.upi?.accountType) {
                            "card" -> stringResource(R.string.upi_via_rupay_card)
                            "bank_account" -> stringResource(R.string.payment_method_upi)
                            "wallet" -> stringResource(R.string.upi_via_wallet)
                            "credit_line" -> stringResource(R.string.upi_via_credit_line)
                            else -> stringResource(R.string.payment_method_upi)
                        }
                    else -> pm?.typeFormatted ?: ""
                }
            // Card icons get a fixed 32dp size and every other icon is scaled to 75%. weight(1f)
            // lets this column share the row's width with the account column.
            LabeledTextRow(
                modifier = Modifier.weight(1f),
                label = stringResource(R.string.payment_method),
                value = methodDisplay,
                icon =
                paymentMethodIconRes(pm?.type, pm?.cardDetails?.brand) to
                    (
                        if (pm?.type == "card") {
                            Modifier.size(dimensionResource(R.dimen.size_32dp))
                        } else {
                            Modifier.scale(0.75f)
                        }
                        )
            )
            ScreenComponents.VerticalSpacer(R.dimen.size_8dp)
            // The pair names the account the money came from: the virtual account number for bank
            // transfer, the bank name for net banking, the UPI id, or the wallet name. Other types
            // give null to null.
            val context: Context = LocalContext.current
            val (upiAccountLabel, upiAccountValue) =
                when (pm?.type) {
                    "bank_transfer" ->
                        context.getString(R.string.fund_transfer_account) to
                            pm?.bankTransfer?.virtualAccountNumber
                    "net_banking" -> context.getString(R.string.bank_name) to pm?.netBanking?.bankName
                    "upi" -> context.getString(R.string.upi_id) to pm?.upi?.upiId
                    "wallet" -> context.getString(R.string.wallet_name) to pm?.wallet?.walletNameFormatted
                    else -> null to null
                }
            // Label and value must both pass isNotNullOrBlankOrEmpty; otherwise the method column
            // stays alone in the row.
            if (upiAccountLabel.isNotNullOrBlankOrEmpty() && upiAccountValue.isNotNullOrBlankOrEmpty()) {
                LabeledTextRow(
                    modifier = Modifier.weight(1f),
                    label = upiAccountLabel.toString(),
                    value = upiAccountValue.toString()
                )
            }
        }
        ScreenComponents.VerticalSpacer(R.dimen.size_20dp)
        val effectiveRiskScore = riskScore
        // The section depends only on the score. With a score but null insights, no rating row is
        // drawn, yet the 20dp spacer at its end still is. A null score skips the whole section.
        if (effectiveRiskScore != null) {
            // Color follows the level parsed from riskLevel, where a null riskLevel is parsed as
            // empty. Any parsed level other than the three listed gets settings_grey.
            val riskColor = when (RiskLevel.parseRiskLevel(riskLevel.orEmpty())) {
                RiskLevel.SAFE -> colorResource(R.color.risk_normal)
                RiskLevel.ELEVATED_RISK -> colorResource(R.color.risk_elevated)
                RiskLevel.HIGH_RISK -> colorResource(R.color.risk_highest)
                else -> colorResource(R.color.settings_grey)
            }
            // roundToInt makes 64.5 read 65% and 64.4 read 64%, in the risk color, followed by the
            // label in ebony_950. A NaN score makes roundToInt throw.
            val scoreAndLabelText = buildAnnotatedString {
                withStyle(SpanStyle(color = riskColor)) {
                    append("${effectiveRiskScore.roundToInt()}% ")
                }
                withStyle(SpanStyle(color = colorResource(R.color.ebony_950))) {
                    append(riskLabel)
                }
            }
            // Chosen from the same parsed level; unlisted levels fall back to the safe icon even
            // though their color above is grey.
            val icon = when (RiskLevel.parseRiskLevel(riskLevel.orEmpty())) {
                RiskLevel.SAFE -> R.drawable.ic_risk_safe
                RiskLevel.ELEVATED_RISK -> R.drawable.ic_risk_not_safe
                RiskLevel.HIGH_RISK -> R.drawable.ic_risk_danger
                else -> R.drawable.ic_risk_safe
            }
            val insights = riskInsights
            if (insights != null) {
                // RiskRatingRow gets the styled score text and the risk color itself, along with
                // the insights.
                RiskRatingRow(
                    label = stringResource(R.string.risk_rating),
                    icon = icon to Modifier.size(dimensionResource(R.dimen.size_18dp)),
                    text = scoreAndLabelText,
                    modifier =
                    Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                    riskInsights = insights,
                    riskColor = riskColor
                )
            }
            ScreenComponents.VerticalSpacer(R.dimen.size_20dp)
        }
        when {
            // pos and in_person emit the same two rows: a fixed Terminal payment type, then the
            // terminal id, or a dash when the id is null.
            channel == "pos" -> {
                LabeledTextRow(
                    modifier =
                    Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                    label = stringResource(R.string.payment_type),
                    value = stringResource(R.string.terminal)
                )
                ScreenComponents.VerticalSpacer(R.dimen.size_20dp)
                LabeledTextRow(
                    modifier =
                    Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                    label = stringResource(R.string.terminal_id),
                    value = terminalId ?: "-"
                )
                ScreenComponents.VerticalSpacer(R.dimen.size_20dp)
            }
            channel == "in_person" -> {
                LabeledTextRow(
                    modifier =
                    Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                    label = stringResource(R.string.payment_type),
                    value = stringResource(R.string.terminal)
                )
                ScreenComponents.VerticalSpacer(R.dimen.size_20dp)
                LabeledTextRow(
                    modifier =
                    Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                    label = stringResource(R.string.terminal_id),
                    value = terminalId ?: "-"
                )
                ScreenComponents.VerticalSpacer(R.dimen.size_20dp)
            }
            else -> {
                // Any other channel, null included, shows paymentType, with a dash only when it is
                // null.
                LabeledTextRow(
                    modifier =
                    Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                    label = stringResource(R.string.payment_type),
                    value = paymentType ?: "-"
                )
                ScreenComponents.VerticalSpacer(R.dimen.size_20dp)
            }
        }
        // The optional rows follow a fixed order: batch, invoice, phone, email, bank reference.
        // Each is skipped when its value fails the check, and its spacer goes with it.
        batchId
            ?.takeIf { v -> v.isNotNullOrBlankOrEmpty() }
            ?.let { batch ->
                LabeledTextRow(
                    modifier =
                    Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                    label = stringResource(R.string.batch_id),
                    value = batch
                )
                ScreenComponents.VerticalSpacer(R.dimen.size_20dp)
            }
        invoiceNumber
            ?.takeIf { v -> v.isNotNullOrBlankOrEmpty() }
            ?.let { invoice ->
                LabeledTextRow(
                    modifier =
                    Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                    label = stringResource(R.string.invoice_number),
                    value = invoice
                )
                ScreenComponents.VerticalSpacer(R.dimen.size_20dp)
            }
        customerPhone?.takeIf { v -> v.isNotNullOrBlankOrEmpty() }?.let { phoneNumber ->
            LabeledTextRow(
                modifier =
                Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                label = stringResource(R.string.customer_phone),
                value = phoneNumber
            )
            ScreenComponents.VerticalSpacer(R.dimen.size_20dp)
        }
        // Picks the first of the three emails that passes isNotNullOrBlankOrEmpty, else a dash.
        // For example, a blank customerEmail and a present fallbackEmail show fallbackEmail.
        val emailToDisplay =
            when {
                customerEmail?.isNotNullOrBlankOrEmpty() == true -> customerEmail
                fallbackEmail?.isNotNullOrBlankOrEmpty() == true -> fallbackEmail
                customerEmailAlt?.isNotNullOrBlankOrEmpty() == true -> customerEmailAlt
                else -> "-"
            }
        // The row is gated on customerEmailAlt but shows emailToDisplay. Passing this check also
        // satisfies the last branch above, so the dash is never shown here, and customerEmail or
        // fallbackEmail take precedence over customerEmailAlt when present.
        customerEmailAlt?.takeIf { v -> v.isNotNullOrBlankOrEmpty() }?.let {
            LabeledTextRow(
                modifier =
                Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                label = stringResource(R.string.customer_email),
                value = emailToDisplay.toString()
            )
            ScreenComponents.VerticalSpacer(R.dimen.size_20dp)
        }
        // Tested with isBlank directly; this is the only row here that passes selectableText =
        // true.
        bankReference?.takeIf { !it.isBlank() }?.let { ref ->
            LabeledTextRow(
                modifier =
                Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                label = stringResource(R.string.bank_reference_number),
                value = ref,
                selectableText = true
            )
            ScreenComponents.VerticalSpacer(R.dimen.size_20dp)
        }
        // A non-blank description gets an EditTextBorder with 20dp bottom padding, a 14sp label in
        // ebony_500 and a 5dp gap. The text follows as a 16sp ParagraphText with selectableText
        // false.
        description?.takeIf { !it.isBlank() }?.let { desc ->
            ScreenComponents.EditTextBorder(
                modifier =
                Modifier.padding(
                    bottom = dimensionResource(R.dimen.size_20dp)
                )
            )
            AppText(
                text = stringResource(R.string.description),
                modifier =
                Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                color = colorResource(R.color.ebony_500),
                size = R.dimen.text_size_14sp.ssp
            )
            ScreenComponents.VerticalSpacer(R.dimen.size_5dp)
            ParagraphText(
                text = desc,
                modifier =
                Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                size = R.dimen.text_size_16sp.ssp,
                selectableText = false
            )
            ScreenComponents.VerticalSpacer(R.dimen.size_20dp)
        }
    }
}

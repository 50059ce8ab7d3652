/*
 * Renders the recent-transactions card body from a DataState of payments: the fixed header and
 * divider come first, then the state picks one view, and each of up to four payments is drawn
 * through PaymentStatusRow, which maps the lowercased status to an icon and tint and builds a
 * styled sentence from currency, amount and customer fields. Clicks leave through callbacks: the
 * refresh icon calls onRefresh, each item a remembered PaymentSelectAction built from the payment
 * and onPaymentClick, and the view-all row a remembered OpenPaymentsPageAction built from
 * navigator and onViewAllClick. The caller owns state and must pass a new value to switch views.
 */
package app.dashboard2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import app.ui.AppColors
import app.ui.AppText
import app.ui.HorizontalDivider
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.dashboard.domain.model.Payments
import pagecontext.PageContextViewModel
import java.util.Locale

/**
 * Content of the recent-transactions card: a header with a title and a refresh icon, a divider,
 * then one view chosen by state: an error message, a progress indicator, up to four payments plus
 * a "view all" row, or an empty-list message.
 */
@Composable
fun ColumnScope.RecentTransactionsContent(
    state: DataState<List<Payments>>,
    onRefresh: () -> Unit,
    navigator: PageContextViewModel,
    onViewAllClick: () -> Unit,
    onPaymentClick: (String) -> Unit,
) {
    // Built once and used as the start of the header, divider, state boxes, item rows, view-all
    // row and empty-message modifiers; Modifier chains are immutable, so each later .padding or
    // .fillMaxWidth call extends a new chain and leaves this shared 16dp horizontal padding
    // unchanged.
    val horizontalPadding = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))
    // Wraps everything, so the 20dp top padding applies once above the header whichever state
    // branch follows.
    Column(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_20dp))) {
        // Header row: title and refresh action
        Row(
            modifier = horizontalPadding.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                text = stringResource(R.string.recent_transactions),
                color = AppColors.headingColor,
                fontSize = textSizeResource(R.dimen.text_size_18sp)
            )
            // A tap calls onRefresh directly, with no state check, so it can be triggered while
            // state is Loading.
            LabeledIcon(
                id = R.drawable.ic_widget_refresh,
                modifier = Modifier
                    .clip(CircleShape)
                    .padding(start = dimensionResource(R.dimen.size_4dp))
                    .size(dimensionResource(R.dimen.size_18dp))
                    .clickable(onClick = onRefresh)
            )
        }
        // Starting from the same horizontal padding as the header keeps the divider's ends in line
        // with the title and the refresh icon; 16dp is added above it.
        HorizontalDivider(
            modifier = horizontalPadding.padding(top = dimensionResource(R.dimen.size_16dp)),
            color = colorResource(R.color.edit_text_border)
        )
        VerticalSpacer(R.dimen.size_16dp)
        // Error and Loading are matched by equality as single values, Success by type so its data
        // can be read; the branch taken decides everything drawn below the divider.
        when (state) {
            // Error and Loading both use a full-width box 150dp tall with centred content, so
            // switching between these two states keeps the card height the same.
            DataState.Error -> Box(
                modifier = horizontalPadding.fillMaxWidth().height(dimensionResource(R.dimen.size_150dp)),
                contentAlignment = Alignment.Center
            ) {
                AppText(
                    text = stringResource(R.string.failed_to_load_recent_transaction),
                    color = colorResource(R.color.common_red_color),
                    fontSize = textSizeResource(R.dimen.text_size_15sp)
                )
            }

            DataState.Loading -> Box(
                modifier = horizontalPadding.fillMaxWidth().height(dimensionResource(R.dimen.size_150dp)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = AppColors.progressColor)
            }

            is DataState.Success -> if (state.data.isNotEmpty()) {
                // Items sit in their own full-width column, which ends in a 45dp spacer separating
                // the last item from the view-all row.
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Show at most four recent payments
                    for (payment in state.data.take(4)) {
                        // remember keyed on both the payment and onPaymentClick builds a new
                        // PaymentSelectAction only when one of them changes, so an unchanged item
                        // keeps the same action object across recompositions.
                        val selectAction = remember(payment, onPaymentClick) { PaymentSelectAction(payment, onPaymentClick) }
                        // The whole item, not just the text, carries the click.
                        Column(modifier = Modifier.fillMaxWidth().clickable { selectAction.invoke() }) {
                            // The row adds the shared 16dp horizontal padding and 4dp vertical
                            // padding inside the clickable column, so the tap area spans the full
                            // width while the content stays inset.
                            Row(
                                modifier = horizontalPadding.fillMaxWidth().padding(vertical = dimensionResource(R.dimen.size_4dp)),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // If the status is null or not one of the five known values,
                                // PaymentStatusRow draws nothing, yet this row, its clickable
                                // column and the spacer below are still emitted, leaving an empty
                                // but tappable item.
                                PaymentStatusRow(payment)
                            }
                        }
                        // 13dp after each item, the last included; with six payments in data only
                        // the first four are drawn, so four spacers follow.
                        VerticalSpacer(R.dimen.size_13dp)
                    }
                    VerticalSpacer(R.dimen.size_45dp)
                }
                // "View all payments" row aligned to the end
                val openAction = remember(navigator, onViewAllClick) { OpenPaymentsPageAction(navigator, onViewAllClick) }
                // Clickable comes before the horizontal and vertical padding, so the tap region
                // includes that padding; openAction is passed directly as onClick, so
                // OpenPaymentsPageAction is used as a () -> Unit.
                Row(
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable(onClick = openAction)
                        .then(horizontalPadding)
                        .padding(vertical = dimensionResource(R.dimen.size_16dp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppText(
                        text = stringResource(R.string.view_all_payments),
                        color = colorResource(R.color.dodger_blue_450),
                        fontSize = textSizeResource(R.dimen.text_size_16sp)
                    )
                    VerticalSpacer(R.dimen.size_5dp)
                    // The back-arrow drawable rotated by 180 degrees points the other way, tinted
                    // with the same dodger_blue_450 as the label.
                    LabeledIcon(
                        id = R.drawable.ic_navigation_back,
                        modifier = Modifier.rotate(180f).size(dimensionResource(R.dimen.size_15dp)),
                        colorFilter = ColorFilter.tint(colorResource(R.color.dodger_blue_450))
                    )
                }
            } else {
                // An empty list shows only this message, with no "view all" row.
                AppText(
                    text = stringResource(R.string.no_recent_transactions),
                    modifier = horizontalPadding.fillMaxWidth().padding(
                        top = dimensionResource(R.dimen.size_15dp),
                        bottom = dimensionResource(R.dimen.size_30dp)
                    ),
                    color = AppColors.textColor,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * The status icon and a sentence for the payment's status, for example "<payment_of> INR 500
 * <received_from> <name> <failed>.". An unknown status shows nothing.
 */
@Composable
private fun PaymentStatusRow(payment: Payments) {
    // Locale.ROOT makes the match independent of the device locale.
    val status = payment.status?.lowercase(Locale.ROOT)
    // A null payment.status leaves status null, which also falls to else; otherwise the lowercased
    // value picks the pair, for example "Partially_Refunded" becomes "partially_refunded" and gets
    // ic_partial_refund with refund_color.
    val (icon, tintRes) = when (status) {
        "failed" -> R.drawable.ic_cancelled to R.color.cinnabar_450
        "disputed" -> R.drawable.ic_disputed to R.color.dispute_icon_color
        "succeeded" -> R.drawable.ic_success to R.color.emerald_450
        "refunded" -> R.drawable.ic_refund to R.color.refund_color
        "partially_refunded" -> R.drawable.ic_partial_refund to R.color.refund_color
        else -> return
    }
    // Read once and used both for the circular background at 5% alpha and for the icon tint, so
    // the two always match.
    val tint = colorResource(tintRes)
    LabeledIcon(
        id = icon,
        modifier = Modifier
            .background(tint.copy(alpha = 0.05f), CircleShape)
            .size(dimensionResource(R.dimen.size_25dp))
            .padding(dimensionResource(R.dimen.size_7dp)),
        colorFilter = ColorFilter.tint(tint)
    )
    VerticalSpacer(R.dimen.size_13dp)
    // Both styles use the 17sp size; the words get AppColors.textColor, while currency and amount
    // only set SemiBold weight.
    val wordStyle = SpanStyle(color = AppColors.textColor, fontSize = textSizeResource(R.dimen.zf_size_17sp))
    val amountStyle = SpanStyle(fontWeight = FontWeight.SemiBold, fontSize = textSizeResource(R.dimen.zf_size_17sp))
    // customerName wins unless it is null or blank; otherwise customerEmail is used.
    val counterparty = if (!payment.customerName.isNullOrBlank()) payment.customerName else payment.customerEmail
    // The lead word depends only on status: received for succeeded, refunded for both refund
    // kinds, and payment_of for failed and disputed.
    val lead = when (status) {
        "succeeded" -> stringResource(R.string.received)
        "refunded", "partially_refunded" -> stringResource(R.string.refunded)
        else -> stringResource(R.string.payment_of)
    }
    // All strings are read before buildAnnotatedString because stringResource is a composable call
    // and the builder lambda is not composable.
    val receivedFrom = stringResource(R.string.received_from)
    val refundedTo = stringResource(R.string.refunded_to)
    val failed = stringResource(R.string.failed)
    val disputed = stringResource(R.string.disputed)
    // Traces: succeeded with a name gives "<received> INR 500 <received_from> <name>.", succeeded
    // with neither name nor email gives "<received> INR 500.", and refunded with an email gives
    // "<refunded> INR 500 <refunded_to> <email>.".
    val text = buildAnnotatedString {
        withStyle(wordStyle) { append("$lead ") }
        // A null currency or amount becomes an empty string, but the separating space is still
        // appended.
        withStyle(amountStyle) { append(payment.currency.orEmpty()) }
        append(" ")
        withStyle(amountStyle) { append(payment.amount.orEmpty()) }
        withStyle(wordStyle) {
            when (status) {
                "failed" -> {
                    // Failed is the only case where the counterparty text ends with a trailing
                    // space, because the status word comes after it.
                    append(" ")
                    if (!counterparty.isNullOrBlank()) append("$receivedFrom $counterparty ")
                    append("$failed.")
                }
                // Disputed sentences never name the customer.
                "disputed" -> append(" $disputed.")
                "succeeded" -> {
                    // Here the space comes first, since the sentence ends right after the
                    // counterparty with the period below.
                    if (!counterparty.isNullOrBlank()) append(" $receivedFrom $counterparty")
                    append(".")
                }
                // Refunds name the customer's email only.
                else -> {
                    if (!payment.customerEmail.isNullOrBlank()) append(" $refundedTo ${payment.customerEmail}")
                    append(".")
                }
            }
        }
    }
    // A 24sp line height against the 17sp spans leaves extra room between lines when the sentence
    // wraps.
    AppText(text = text, lineHeight = textSizeResource(R.dimen.text_size_24sp))
}

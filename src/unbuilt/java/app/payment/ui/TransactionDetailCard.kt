/*
 * Composes the top of a transaction detail view: a header row, a subtitle, the currency and
 * amount, and a status row with an optional action menu. The actions offered depend on the
 * transfer status and on the refund-create permission from AppConfig. Two remembered flags drive
 * the status row: a card click toggles the dropdown, and choosing the email-receipt item shows
 * RefundDialog, which also closes the dropdown. Refund taps are passed to the caller through
 * onRefundClick.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import config.AppConfig
import app.ui.AppText
import app.payment.ui.BottomBarButton
import app.ui.ClickableCard
import app.ui.DimenResources
import app.ui.ItemDropdownMenu
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TransactionDetailCard(
    t: BaseResponse,
    onRefundClick: () -> Unit
) {
    // Shared by header, subtitle and amount so they keep the same horizontal inset; the status row
    // below spans the full width instead.
    val horizontalPadding = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))
    VerticalSpacer(dimen = R.dimen.size_16dp)
    FlowRow(
        modifier = horizontalPadding.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.Center
    ) {
        TransactionHeader(t)
    }
    VerticalSpacer(dimen = R.dimen.size_10dp)

    val title = when {
        !t.id.isNullOrBlank() -> t.id
        !t.client_unique_id.isNullOrBlank() -> t.client_unique_id
        else -> "-"
    }
    // With a non-blank id, the subtitle is that id plus a bullet before modified_time. Otherwise a
    // non-blank description takes its place, and if both are blank only modified_time shows.
    // Example: a blank id and description "Rent" give "Rent • " followed by modified_time.
    val subtitle = when {
        !t.id.isNullOrBlank() -> title + " • "
        !t.description.isNullOrBlank() -> t.description + " • "
        else -> ""
    } + t.modified_time

    AppText(
        text = subtitle,
        modifier = horizontalPadding,
        textColor = colorResource(id = R.color.ebony_500),
        fontSize = DimenResources.textDimensionResource(id = R.dimen.text_size_14sp),
        lineHeight = DimenResources.textDimensionResource(id = R.dimen.text_size_20sp)
    )

    VerticalSpacer(dimen = R.dimen.size_10dp)

    // Currency and amount use the same text size resource but take bodyLarge and bodyMedium
    // styling, joined by one space; "USD" and "10.00" render as "USD 10.00".
    val annotatedStatus = buildAnnotatedString {
        withStyle(
            style = MaterialTheme.typography.bodyLarge.copy(
                fontSize = DimenResources.textDimensionResource(R.dimen.text_size_17sp)
            ).toSpanStyle()
        ) {
            append(t.currency)
        }
        append(" ")
        withStyle(
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = DimenResources.textDimensionResource(R.dimen.text_size_17sp)
            ).toSpanStyle()
        ) {
            append(t.amount)
        }
    }
    AppText(
        text = annotatedStatus,
        modifier = horizontalPadding,
        textColor = colorResource(R.color.ebony_950)
    )

    VerticalSpacer(dimen = R.dimen.size_7dp)

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Remembered inside this Row, so they survive recomposition but reset when the card leaves
        // composition.
        val isTransactionStatusSheetVisible = remember { mutableStateOf(false) }
        val isRefundDialogVisible = remember { mutableStateOf(false) }
        val status = parsePaymentStatus(transactionStatus = t.transfer_status)
        // A missing status_message shows "-" in the badge.
        PaymentStatusBadge(status = status, statusText = t.status_message ?: "-")
        Row(
            modifier = Modifier.padding(
                top = 0.dp,
                end = dimensionResource(R.dimen.size_10dp),
                bottom = 0.dp,
                start = 0.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val context = LocalContext.current
            val transferStatus = t.transfer_status ?: ""
            // The when has no else, so it must cover every TransactionStatus value. Refund is
            // listed only when the create permission is exactly true; a null anywhere in the chain
            // drops it. Example: a disputed payment without that permission yields only SEND.
            val actions = when (TransactionStatus.fromStatus(transferStatus)) {
                TransactionStatus.SUCEEDED, TransactionStatus.DISPUTED -> listOfNotNull(
                    Action.REFUND.takeIf { AppConfig.init?.permissionObject?.payments_refunds_perms?.isCreateAllowed == true },
                    Action.SEND
                )
                TransactionStatus.PARTIALLY_REFUNDED, TransactionStatus.REFUNDED, TransactionStatus.VOIDED ->
                    listOf(Action.SEND)

                TransactionStatus.FAILED, TransactionStatus.PENDING, TransactionStatus.CANCELLED ->
                    emptyList()
            }
            // SEND only raises the dialog flag, which composes RefundDialog below, while REFUND
            // hands the tap to the caller.
            val buttons = actions.map { action ->
                when (action) {
                    Action.SEND -> BottomBarButton(
                        buttonText = context.getString(R.string.email_receipt),
                        buttonIcon = R.drawable.ic_email,
                        onButtonClick = {
                            isRefundDialogVisible.value = true
                        }
                    )

                    Action.REFUND -> BottomBarButton(
                        buttonText = context.getString(R.string.refund),
                        buttonIcon = R.drawable.ic_refund_button,
                        onButtonClick = onRefundClick
                    )
                }
            }
            // With no actions the card and menu are left out, so failed, pending and cancelled
            // transactions show only the badge.
            if (buttons.isNotEmpty()) {
                Column {
                    // Each click flips the dropdown flag, so a second click closes the menu.
                    ClickableCard(
                        isSelected = false,
                        onClick = {
                            isTransactionStatusSheetVisible.value =
                                !isTransactionStatusSheetVisible.value
                        }
                    )
                    if (isTransactionStatusSheetVisible.value) {
                        ItemDropdownMenu(
                            null,
                            isVisible = isTransactionStatusSheetVisible.value,
                            items = buttons,
                            onDismiss = { isTransactionStatusSheetVisible.value = false }
                        )
                    }
                    if (isRefundDialogVisible.value) {
                        // Hides the dropdown once the dialog is up, so both are not shown
                        // together.
                        isTransactionStatusSheetVisible.value = false
                        // The dialog closes itself by clearing its flag through
                        // shouldShowRefundSheet; a null id is passed as an empty string.
                        RefundDialog(
                            entityId = t.id ?: "",
                            entityType = "payments",
                            shouldShowRefundSheet = {
                                isRefundDialogVisible.value = false
                            }
                        )
                    }
                }
            }
        }
    }
    VerticalSpacer(dimen = R.dimen.size_10dp)
}

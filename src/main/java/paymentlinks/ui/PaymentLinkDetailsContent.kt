/*
 * Builds the body of the payment link details screen as a lambda that takes the padding passed in,
 * and chooses what to draw from the view model's current uiState. Loading shows a centred spinner
 * and a message. Success shows the link details and, while isSendingState is true, a share sheet
 * for the link URL. Error shows the message with a retry button that fetches the same linkId
 * again, and Idle draws nothing.
 */
package paymentlinks.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.`in`.pay.R
import app.ui.ActionButton
import app.ui.AppText
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import paymentlinks.viewmodel.PaymentLinkDetailsUiState
import paymentlinks.viewmodel.PaymentLinksViewModel
import share.ShareLinkSheet

/**
 * Returns the content lambda instead of drawing at once, so it fits a slot that takes
 * PaddingValues; the state is read each time the lambda runs.
 */
fun PaymentLinkDetailsContent(
    detailsState: PaymentLinksViewModel,
    isSendingState: MutableState<Boolean>,
    linkId: String
): @Composable (PaddingValues) -> Unit = { padding ->
    when (val state = detailsState.uiState.value) {
        is PaymentLinkDetailsUiState.Loading -> {
            // Start and end padding depend on layout direction, so the direction is read here to
            // turn them into values that also hold for right-to-left layouts.
            val layoutDirection = LocalLayoutDirection.current
            // The bottom inset is left out while loading.
            Box(
                modifier = Modifier.fillMaxSize().padding(
                    PaddingValues(
                        start = padding.calculateStartPadding(layoutDirection),
                        top = padding.calculateTopPadding(),
                        end = padding.calculateEndPadding(layoutDirection)
                    )
                ),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(color = colorResource(R.color.primary_color))
                    VerticalSpacer(R.dimen.size_16dp)
                    AppText(
                        text = stringResource(R.string.loading_payment_link_details),
                        color = colorResource(R.color.ebony_450),
                        fontSize = textSizeResource(R.dimen.text_size_16sp)
                    )
                }
            }
        }

        is PaymentLinkDetailsUiState.Success -> {
            val paymentLink = state.paymentLink
            // Unlike the loading case, all four sides of the padding apply here.
            PaymentLinkDetails(paymentLink, Modifier.fillMaxSize().padding(padding))
            // isSendingState is shared with the caller: whoever sets it to true opens the sheet,
            // and dismissing sets it back to false, which drops the sheet from the next
            // composition.
            if (isSendingState.value) {
                // A null linkUrl becomes an empty share text.
                ShareLinkSheet(
                    entityId = linkId,
                    module = "paymentlinks",
                    shareText = paymentLink.linkUrl.orEmpty(),
                    onDismiss = { isSendingState.value = false }
                )
            }
        }

        is PaymentLinkDetailsUiState.Error -> {
            Box(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    AppText(
                        text = stringResource(R.string.error_loading_details),
                        color = colorResource(R.color.common_red_color),
                        fontSize = textSizeResource(R.dimen.text_size_16sp)
                    )
                    VerticalSpacer(R.dimen.size_8dp)
                    AppText(
                        text = state.message,
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.ebony_450),
                        fontSize = textSizeResource(R.dimen.text_size_14sp)
                    )
                    VerticalSpacer(R.dimen.size_16dp)
                    // Retry only asks the view model to fetch again; this screen changes once the
                    // view model updates uiState.
                    ActionButton(
                        text = stringResource(R.string.retry),
                        contentColor = colorResource(R.color.primary_button_text_color),
                        onClick = { detailsState.fetchPaymentLinkDetails(linkId) }
                    )
                }
            }
        }

        is PaymentLinkDetailsUiState.Idle -> Unit
    }
}

package app.payment.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.navigation.NavController
import app.ui.ScreenComponents.PrimaryDivider
import com.zoho.payments.navigation.DialogRoutes.CommonErrorDialog
import app.payments.comments.PaymentDetailsState
import app.payments.comments.PaymentDetailsViewModel
import app.payments.comments.PaymentFilterState

/**
 * Screen body used as a composable lambda that receives the scaffold's inner padding and draws one
 * branch for each PaymentDetailsState.
 */
internal class CommentsScreen(
    private val state : PaymentDetailsState,
    private val navigator: NavController,
    private val mode: PaymentFilterState,
    private val threadId : String,
    private val presenter: PaymentDetailsViewModel
): @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        val layoutDirection = LocalLayoutDirection.current
        // Start and end are resolved against the current layout direction, so in a right-to-left
        // layout they land on the correct physical sides.
        val startPadding = innerPadding.calculateStartPadding(layoutDirection)
        val topPadding = innerPadding.calculateTopPadding()
        val endPadding = innerPadding.calculateEndPadding(layoutDirection)
        // Bottom padding is intentionally not applied
        Box(
            modifier = Modifier.padding(start = startPadding, top = topPadding, end = endPadding)
        ) {
            when (state) {
                is PaymentDetailsState.LoadingState -> {
                    PrimaryDivider(Modifier.fillMaxSize())
                }

                is PaymentDetailsState.ErrorState -> {
                    navigator.navigate(CommonErrorDialog(state.errorMessage))
                }

                is PaymentDetailsState.SuccessState -> {
                    // The details are drawn before the sheet, so inside the Box the comments sheet
                    // is stacked above them.
                    PaymentDetailsContent(
                        navigator,
                        state.paymentDetail
                    )
                    // The comments and history sheet is shown only in Default mode, and only once
                    // details have loaded successfully.
                    when (mode) {
                        PaymentFilterState.Default -> {
                            CommentAndHistorySheet(
                                null,
                                navigator = navigator,
                                threadId =threadId,
                                onCommentsUpdate = presenter::onCommentsUpdate
                            )
                        }

                        PaymentFilterState.Other -> {
                        }
                    }
                }
            }
        }
    }
}

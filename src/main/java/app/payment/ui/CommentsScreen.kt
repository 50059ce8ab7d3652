/*
 * Draws the payment details body for the current PaymentDetailsState. Loading shows a divider
 * filling the box. Error opens the common error dialog through the navigator. Success shows the
 * payment details and, in the Default filter mode only, the comments and history sheet, whose
 * dismissal goes to SheetDismissAction with the presenter. The scaffold's inner padding is applied
 * on start, top and end.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.navigation.NavHostController
import app.payments.comments.PaymentDetailsState
import app.payments.comments.PaymentDetailsViewModel
import app.payments.comments.PaymentFilterState
import app.ui.PrimaryDivider
import com.zoho.payments.navigation.DialogRoutes.CommonErrorDialog
import model.PaymentDetailState

/**
 * Screen body that receives the scaffold's inner padding and draws one branch for each
 * PaymentDetailsState.
 */
@Composable
fun CommentsScreen(
    state: PaymentDetailsState,
    navigator: NavHostController,
    mode: PaymentFilterState,
    threadId: String,
    presenter: PaymentDetailsViewModel,
    innerPadding: PaddingValues
) {
    // PaddingValues stores start and end relative to layout direction, so the direction is needed
    // to resolve them: start is the left edge in LTR and the right edge in RTL.
    val layoutDirection = LocalLayoutDirection.current
    // Start and end are resolved against the current layout direction; bottom padding is not applied.
    Box(
        modifier = Modifier.padding(
            start = innerPadding.calculateStartPadding(layoutDirection),
            top = innerPadding.calculateTopPadding(),
            end = innerPadding.calculateEndPadding(layoutDirection)
        )
    ) {
        when (state) {
            is PaymentDetailsState.Loading -> PrimaryDivider(Modifier.fillMaxSize())

            is PaymentDetailsState.Error -> LaunchedEffect(state) {
                // Because this runs inside LaunchedEffect keyed on the error state, navigation
                // fires once per distinct Error value. Calling navigate directly in composition
                // would repeat it on every recomposition.
                navigator.navigate(CommonErrorDialog(state.error))
            }

            is PaymentDetailsState.Success -> {
                // The raw paymentDetail is wrapped in the PaymentDetailState model before being
                // handed to the content.
                PaymentDetailsContent(navigator, PaymentDetailState(state.paymentDetail))
                // Other filter modes show the details without the comments sheet.
                if (mode == PaymentFilterState.Default) {
                    CommentAndHistorySheet(
                        navController = navigator,
                        paymentID = threadId,
                        onDismissRequest = SheetDismissAction(presenter)
                    )
                }
            }
        }
    }
}

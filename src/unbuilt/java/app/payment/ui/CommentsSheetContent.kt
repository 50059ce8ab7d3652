/*
 * A composable-callable class renders a filter summary above one of three bodies: an error
 * message, an empty state, or a paged list. Each filter chip's clear callback wraps one of the
 * MutableState<Boolean> flags passed in. Flipping those flags is how a clear reaches the owner of
 * this class. The body is chosen from three State values: errorMessage, pages and hasMorePages.
 * They are read on each call, so a change in any of them recomposes this content. Paging and
 * detail navigation go through the paging controller and the NavController passed in.
 */
package app.payment.ui

import actions.IndexedAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.payments.data.network.model.Comments
import app.ui.MultiActionHolder
import liststate.LazyListContentState
import app.payments.comments.PaymentListPageContext
import app.payments.comments.PaymentsListViewModel

class CommentsSheetContent(
    private val uiState: PaymentListPageContext,
    private val isEditable: Boolean,
    private val navController: NavController,
    private val listState: LazyListState,
    private val pagingController: PaymentsListViewModel,
    private val dismissRequest: MutableState<Boolean>,
    private val onRefresh: MutableState<Boolean>,
    private val onItemClick: MutableState<Boolean>,
    private val onError: MutableState<Boolean>,
    private val onScrollEnd: MutableState<Boolean>,
    private val errorMessage: State<String?>,
    private val pages: State<List<Comments>>,
    private val hasMorePages: State<Boolean>,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(modifier = androidx.compose.ui.Modifier.fillMaxSize().padding(innerPadding)) {
            // Status, date and payment method are string resource IDs, resolved here; the payment
            // type value is passed through as is.
            val statusChipLabel = stringResource(uiState.statusFormattedValue)
            val dateChipLabel = stringResource(uiState.dateFormattedValue)
            val paymentTypeChipLabel = uiState.paymentTypeFormattedValue
            val paymentModeChipLabel = stringResource(uiState.paymentMethodFormattedValue)

            FilterSummary(
                statusChipValue = statusChipLabel,
                dateChipValue = dateChipLabel,
                paymentTypeChipValue = paymentTypeChipLabel,
                paymentModeChipValue = paymentModeChipLabel,
                isEditable = isEditable,
                onClearByStatus = remember { ShowAction(dismissRequest) },
                onClearByDate = remember { EnableAction(onRefresh) },
                onClearByPaymentType = remember { PaymentTypeClearAction(onItemClick) },
                onClearByPaymentMode = remember { MultiActionHolder(2, onError) },
                onClearAllFilters = remember { RefundCreateAction(onScrollEnd) },
            )
            val error = errorMessage.value
            val unknownErrorLabel = stringResource(R.string.unknown_error)
            val noMorePagesMessage = stringResource(R.string.no_more_pages_to_load)

            // The error text shows only when nothing has loaded and the error is not the "no more
            // pages" message. For example, that message with empty pages and hasMorePages false
            // falls through to the empty state. Any error with pages loaded still shows the list.
            when {
                error != null &&
                    pages.value.isEmpty() &&
                    error != noMorePagesMessage -> {
                    ErrorMessage(error ?: unknownErrorLabel)
                }
                // The empty state needs both no pages and no further pages; empty pages that may
                // still load fall to the list branch, which can request more.
                pages.value.isEmpty() && !hasMorePages.value -> {
                    EmptyPaymentsState()
                }
                else -> {
                    // These are keyed on the controller and NavController, so the action objects
                    // are rebuilt only when those change; the content state is created once for
                    // this position.
                    val onLoadMore = remember(pagingController) { IndexedAction(1, pagingController) }
                    val onNavigate = remember(navController) { PaymentDetailNavigation(navController) }
                    val scrollState = remember { LazyListContentState() }
                    PaymentsList(
                        navController,
                        pages.value,
                        listState,
                        hasMorePages.value,
                        onLoadMore,
                        onNavigate,
                        pagingController,
                        scrollState
                    )
                }
            }
        }
    }
}

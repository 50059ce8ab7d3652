package app.dashboard2

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.ui.CardLayoutUtils
import app.ui.ScreenComponents
import com.zoho.`in`.pay.R

/**
 * Dashboard card content: summary header, transaction chart,
 * recent payments and payouts sections.
 */
@Composable
internal fun ColumnScope.PaymentSummaryCard(
    cardStyle: PaddingValues,
    showLoading: Boolean,
    uiState: DashboardViewModel,
    loadingState: MutableState<Boolean>,
    showContent: Boolean,
    navigator: e6.i0_2,
    context: Context
) {
    // Only the bottom inset of cardStyle is applied here; its other sides are ignored.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = cardStyle.calculateBottomPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScreenComponents.VerticalSpacer(R.dimen.size_24dp)

        // The pull-refresh indicator is composed only while showLoading is true. It reads both
        // loadingState and summaryState, so it recomposes when either changes.
        if (showLoading) {
            PullRefresh(
                loadingState = loadingState.value,
                swipeRefreshState = uiState.summaryState.value
            )
        }

        // Only the sections get the 16dp side inset; the refresh indicator above spans the full
        // width.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.size_16dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ScreenComponents.VerticalSpacer(R.dimen.size_16dp)

            // Transaction chart
            if (showContent) {
                CardLayoutUtils.CustomCardView(
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = colorResource(R.color.new_card_bg),
                    border = BorderStroke(
                        dimensionResource(R.dimen.size_1dp),
                        colorResource(R.color.edit_text_border)
                    )
                ) {
                    // showLoading is passed as TransactionChartCard's showHeader, so it also
                    // decides whether the header reads as transactions or invoices.
                    TransactionChartCard(uiState, context, showLoading, loadingState)
                }
            }
            // Spacers sit outside the showContent checks, so vertical spacing stays the same while
            // content is hidden.
            ScreenComponents.VerticalSpacer(R.dimen.size_16dp)

            // Recent payments
            if (showContent) {
                // No view model is passed, so the Koin default is used.
                RecentPaymentsSection.RecentPaymentsContent(
                    recentPaymentsState = uiState.recentPaymentsState.value,
                    navigateToPaymentDetails = { paymentId -> openPaymentDetails(navigator, paymentId) },
                    onRefreshClick = { uiState.refreshRecentPayments() },
                    onViewAllPaymentsClick = { openAllPayments(navigator) }
                )
            }
            ScreenComponents.VerticalSpacer(R.dimen.size_16dp)

            // Payouts Section
            if (showContent) {
                PayoutsSection(
                    payoutData = uiState.payoutsState.value,
                    toggleRecentPayout = { uiState.toggleRecentPayout(it) }
                )
            }
            // Leaves 100dp of empty space after the last section.
            ScreenComponents.VerticalSpacer(R.dimen.size_100dp)
        }
    }
}

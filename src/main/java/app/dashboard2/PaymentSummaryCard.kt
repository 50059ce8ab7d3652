/*
 * Lays out the dashboard's stacked sections inside the caller's column: a transaction chart card,
 * a payment-failures duration card, recent payments and payouts, with fixed spacers between them.
 * Each section reads a state value from DashboardViewModel and sends user actions back as calls on
 * it, such as getPaymentFailures and refreshRecentPayments, or as navigation through
 * openPaymentDetails and openAllPayments on the NavController. The first three sections appear
 * only when showLoading is true and payouts only when showContent is true. The single loadingState
 * is shared: the chart reads it as its loading flag and payouts read it as amount visibility.
 */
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
import androidx.navigation.NavController
import app.ui.CardLayoutUtils
import app.ui.VerticalSpacer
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
    navigator: NavController,
    context: Context
) {
    // Only the bottom inset of cardStyle is used here. Its start, top and end values are ignored.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = cardStyle.calculateBottomPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This 24dp gap sits outside the inset column and adds to the inner 16dp spacer, giving
        // 40dp above the chart card.
        VerticalSpacer(R.dimen.size_24dp)

        // Only the sections get the 16dp side inset.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.size_16dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(R.dimen.size_16dp)

            // Transaction chart
            if (showLoading) {
                // Uses the same background colour and 1dp border as the card in
                // RecentPaymentsContent, so the two sections match.
                CardLayoutUtils.CustomCard(
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = colorResource(R.color.new_card_bg),
                    border = BorderStroke(
                        dimensionResource(R.dimen.size_1dp),
                        colorResource(R.color.edit_text_border)
                    )
                ) {
                    // Inside this branch showLoading is true, so the chart's showHeader is always
                    // true from this caller. That means it shows the transactions title with the
                    // header enabled.
                    TransactionChartCard(uiState, context, showLoading, loadingState)
                }
            }
            // Spacers sit outside the permission checks, so vertical spacing stays the same while
            // content is hidden.
            VerticalSpacer(R.dimen.size_16dp)

            // Payment failures
            if (showLoading) {
                // A duration picked in the card is handed to getPaymentFailures. The card then
                // shows whatever paymentFailures holds on the next composition.
                DurationCard(
                    durationSummary = uiState.paymentFailures.value,
                    onDurationChange = { uiState.getPaymentFailures(it) }
                )
            }
            VerticalSpacer(R.dimen.size_16dp)

            // Recent payments
            if (showLoading) {
                // No viewModel argument is passed, so RecentPaymentsContent uses its Koin-provided
                // default.
                RecentPaymentsSection.RecentPaymentsContent(
                    recentPaymentsState = uiState.recentPaymentsState.value,
                    navigateToPaymentDetails = { paymentId -> openPaymentDetails(navigator, paymentId) },
                    onRefreshClick = { uiState.refreshRecentPayments() },
                    onViewAllPaymentsClick = { openAllPayments(navigator) }
                )
            }
            VerticalSpacer(R.dimen.size_16dp)

            // Payouts Section
            if (showContent) {
                // isAmountVisible reads the same MutableState that the chart card receives as
                // loadingState.
                PayoutsSection(
                    isAmountVisible = loadingState.value,
                    nextPayoutDetails = uiState.payoutsState.value
                )
            }
            // A 100dp tail spacer keeps the last section clear of the bottom edge.
            VerticalSpacer(R.dimen.size_100dp)
        }
    }
}

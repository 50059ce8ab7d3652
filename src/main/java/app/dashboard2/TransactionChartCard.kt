/*
 * Renders the transaction chart card: a header row whose button opens a duration dropdown, and a
 * body chosen from uiState.chartState. Clicking the header item sets dropDownOpen, which composes
 * DurationSelector. Picking an option updates the local selection and button label, closes the
 * selector and calls onPeriodSelected. The body then draws whatever chartState holds: a spinner,
 * an empty-data message, the chart, or an error line. The dropdown state lives in remember, so it
 * survives recomposition but resets to its defaults once this composable leaves composition.
 */
package app.dashboard2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.AppText
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ColumnScope.TransactionChartCard(
    uiState: DashboardViewModel,
    context: Context,
    showHeader: Boolean,
    loadingState: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.size_16dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Controls whether DurationSelector is composed. Both the selection callback and the
        // dismiss callback set it back to false.
        var dropDownOpen by remember { mutableStateOf(value = false) }

        // Starts at LAST_30_DAYS and must stay in step with ButtonText's starting label below.
        var selectedOption by remember { mutableStateOf(value = DateOption.LAST_30_DAYS) }

        // The initial label is read once through context.getString inside remember. Later it
        // changes only when an option is picked, taking the label the selector supplies.
        var ButtonText by remember {
            mutableStateOf(
                value = context.getString(R.string.date_option_last_30_days)
            )
        }
        if (dropDownOpen) {
            // The local selection and label are set before onPeriodSelected runs, so the button
            // shows the new period even while the chart reloads.
            DurationSelector(
                selectedOption = selectedOption,
                onOptionSelected = { option, label ->
                    selectedOption = option
                    ButtonText = label
                    dropDownOpen = false
                    uiState.onPeriodSelected(option)
                },
                onDismiss = { dropDownOpen = false }
            )
        }

        // Read once per composition and passed to the header row as its item colour.
        val accentColor = colorResource(R.color.emerald_450)

        // Chart header
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.Center
        ) {
            // showHeader chooses the title: transactions when true, invoices when false. It also
            // sets isEnabled. isLoading takes loadingState.value, and the click only opens the
            // dropdown.
            SummaryRowContent(
                header = if (showHeader) stringResource(R.string.tpi_transactions) else stringResource(
                    R.string.invoices
                ),
                itemColor = accentColor,
                isEnabled = showHeader,
                uiStateHolder = uiState,
                isLoading = loadingState.value,
                label = ButtonText,
                onItemClick = {
                    dropDownOpen = true
                }
            )
        }

        VerticalSpacer(R.dimen.size_16dp)

        // Number of Transactions
        when (val chartState = uiState.chartState.value) {
            is DataState.Loading -> {
                // The loading box is fixed at 200dp, matching the empty-data box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.size_200dp)),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = colorResource(R.color.primary_color)
                    )
                }
            }
            is DataState.Success -> {
                // Extract chart data
                val chartData = chartState.data
                // An empty point list shows a message in a 200dp box, the same height as the
                // loading state. The chart itself takes 250dp.
                if (chartData.chartDataPoints.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(R.dimen.size_200dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        AppText(
                            text = stringResource(R.string.no_chart_data_available)
                        )
                    }
                } else {
                    // The chart is only drawn when at least one data point exists.
                    ChartContent(
                        dataPoints = chartData.chartDataPoints,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(R.dimen.size_250dp))
                    )
                }
            }
            is DataState.Error -> {
                // The error message has a 16dp pad but no fixed height, so the card is usually
                // shorter in this state than while loading or showing the chart.
                AppText(
                    text = stringResource(R.string.error_loading_chart),
                    modifier = Modifier.padding(
                        dimensionResource(R.dimen.size_16dp)
                    ),
                    color = colorResource(R.color.common_red_color)
                )
            }
        }
    }
}

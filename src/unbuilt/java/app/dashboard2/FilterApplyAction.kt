/*
 * Handles a filter choice by storing the filter and its display label in the given states, setting
 * expandedState to false, and then passing the filter to the view model's applyFilter.
 */
package app.dashboard2

import androidx.compose.runtime.MutableState

class FilterApplyAction(
    val viewModel: DashboardViewModel,
    val filterState: MutableState<TransactionFilter>,
    val displayState: MutableState<String>,
    val expandedState: MutableState<Boolean>
) : (TransactionFilter, String) -> Unit {
    override fun invoke(
        transactionFilter: TransactionFilter,
        displayValue: String
    ) {
        filterState.value = transactionFilter
        displayState.value = displayValue
        expandedState.value = false
        viewModel.applyFilter(transactionFilter)
    }
}

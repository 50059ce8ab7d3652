/*
 * Loads the stored "Payments" page context and folds its filter, sort and search text into the
 * list screen's uiState. It is an extension on PaymentsListViewModel and uses that view model's
 * repository, state flow and label maps. Both its init block and each successful save in
 * updateStatus call it.
 */
package app.payments.comments

import androidx.lifecycle.viewModelScope
import com.zoho.`in`.pay.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.RepositoryResult

/**
 * Returns at once, and the read and the state change happen later in viewModelScope, so a caller
 * can't rely on uiState being new when this returns.
 */
internal fun PaymentsListViewModel.getAndUpdateStatus() {
    viewModelScope.launch {
        // On RepositoryError nothing is changed, so the screen keeps the filters it already
        // showed.
        when (val res = pageContextRepository.getPageContext("Payments")) {
            is RepositoryResult.RepositorySuccess -> {
                // Missing stored fields mostly fall back to the current state. The date option is
                // taken as stored even when null, the labels fall back to fixed strings, and a
                // null search text becomes empty. For example, a status that app config doesn't
                // list is still selected but is labelled as all.
                val pageContextState = res.data
                // Single atomic update of UI state
                uiState.update { currentState ->
                    PaymentListPageContext(
                        selectedStatus = pageContextState.filter?.status ?: currentState.selectedStatus,
                        statusFormattedValue = pageContextState.filter?.status?.let { PaymentsListViewModel.statusLabels()[it] } ?: R.string.status_all,
                        selectedDateOption = pageContextState.filter?.filterBy,
                        dateFormattedValue = pageContextState.filter?.filterBy?.let { DateFilterOptions.options.toMap()[it] } ?: R.string.select_period,
                        paymentMethodValue = pageContextState.filter?.paymentMethod ?: currentState.paymentMethodValue,
                        paymentTypeValue = pageContextState.filter?.paymentType?.value ?: currentState.paymentTypeValue,
                        paymentTypeFormattedValue = when {
                            // The type label comes from statusValueMap, keyed by the type's raw
                            // value. If that key has no label, the previous label is kept.
                            pageContextState.filter?.paymentType != null -> {
                                // Show the formatted label for the payment type rather than its raw value
                                pageContextState.filter?.paymentType?.value?.let { PaymentsListViewModel.statusValueMap()[it] } ?: currentState.paymentTypeFormattedValue
                            }
                            else -> currentState.paymentTypeFormattedValue
                        },
                        paymentMethodFormattedValue = pageContextState.filter?.paymentMethod
                            ?.let { PaymentsListViewModel.paymentMethodLabels()[it] }
                            ?: R.string.status_all,
                        sort = pageContextState.sort ?: currentState.sort,
                        searchText = pageContextState.searchText ?: ""
                    )
                }

            }
            is RepositoryResult.RepositoryError -> {}
        }
    }
}

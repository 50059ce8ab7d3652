package paymentlinks.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payments.comments.PaymentTypeLabels
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.DateFilter
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.Filter
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.PaymentStatus
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort
import com.zoho.payments.zplibrary.base.pageContext.domain.repository.PageContextRepository
import result.RepositoryResult.RepositoryError
import result.RepositoryResult.RepositorySuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import paymentlinks.model.PaymentLinkObject
import paymentlinks.service.PaymentLinkRepository
import payments.ui.RequestRunner

/**
 * Holds the payment-link list, loading flag, errors and the saved page context (filter, sort,
 * search) for the "PaymentLinks" module.
 */
class PaymentLinksListViewModel(
    private val repository: PaymentLinkRepository,
    private val pageContextRepository: PageContextRepository
) : ViewModel() {

    private val mutablePageState = MutableStateFlow(PageState())
    val pageState: StateFlow<PageState> = mutablePageState.asStateFlow()

    private val mutablePaymentLinks = MutableStateFlow<List<PaymentLinkObject>>(emptyList())
    val paymentLinks: StateFlow<List<PaymentLinkObject>> = mutablePaymentLinks

    private val mutableLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableLoading

    val statusState = mutableStateOf<StatusState>(StatusState.Idle)

    private val mutableErrorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = mutableErrorMessage
    private val refreshAllowed = true

    private var firstLoad = true

    fun fetchPaymentLinks(refresh: Boolean) {
        if (!refreshAllowed && refresh) return
        // A call made while a fetch is already running is dropped, not queued.
        if (mutableLoading.value) return
        viewModelScope.launch {
            mutableLoading.value = true
            RequestRunner.run(
                { repository.setPaymentLinkEnabled(refresh) },
                setLoadingFalse = true,
                FetchSuccessHandler(this@PaymentLinksListViewModel),
                FetchErrorHandler(this@PaymentLinksListViewModel)
            )
        }
    }

    /**
     * Nulls are saved as null. With only searchText given, the restore keeps the current status
     * and sort but clears the date filter.
     */
    fun persistPageContext(
        status: PaymentStatus? = null,
        dateFilter: DateFilter? = null,
        sort: Sort? = null,
        searchText: String
    ) {
        // Only the error branch below changes statusState back from Loading.
        statusState.value = StatusState.Loading
        viewModelScope.launch {
            val result = pageContextRepository.savePageContext(
                PageContextEntity(
                    module = "PaymentLinks",
                    filter = Filter(
                        status = status,
                        filterBy = dateFilter
                    ),
                    sort = sort,
                    searchText = searchText,
                )
            )
            when (result) {
                is RepositoryError -> {
                    statusState.value = StatusState.Error(result.error.toString())
                }

                is RepositorySuccess -> {
                    // Page state is rebuilt from the stored context rather than from these
                    // arguments, so it always shows what was saved.
                    getAndUpdateStatus()
                    // Fetch payment links if filter/sort changed.
                    // Do not call on search text change.
                    if(status != null || dateFilter != null || sort != null) {
                        fetchPaymentLinks(false)
                    }
                }
            }
        }
    }

    private fun getAndUpdateStatus() {
        viewModelScope.launch {
            val result = pageContextRepository.getPageContext("PaymentLinks")
            when (result) {
                is RepositoryError -> Unit
                is RepositorySuccess -> {
                    // Status and sort keep their current values when the stored ones are null. The
                    // date filter and search text are replaced, so null clears them.
                    val filter = result.data.filter
                    val dateFilter = filter?.filterBy
                    mutablePageState.update {
                        it.copy(
                            selectedStatus = filter?.status ?: it.selectedStatus,
                            statusLabel = PaymentStatusLabels.labels.getOrElse(filter?.status) { R.string.status_all },
                            dateFilter = dateFilter,
                            dateFilterLabel = PaymentTypeLabels.labels.getOrElse(dateFilter) { R.string.select_period },
                            sort = result.data.sort ?: it.sort,
                            searchText = result.data.searchText ?: ""
                        )
                    }
                }
            }
        }
    }

    init {
        viewModelScope.launch {
            // Takes one snapshot of the cache. Later updates arrive through the history collector
            // below.
            val cached = repository.paymentLinks.first()
            mutablePaymentLinks.value = cached.map { it.paymentLink }

            // Goes to the network only when the cache is empty, and at most once per instance.
            if (cached.isEmpty() && firstLoad) {
                firstLoad = false
                fetchPaymentLinks(false)
            }

            // Clear the saved search text, keeping the saved filter and sort
            viewModelScope.launch {
                val existingContext = withContext(Dispatchers.IO) {
                    pageContextRepository.getPageContext("PaymentLinks")
                }
                // On a read error nothing is saved, so the old search text stays.
                if (existingContext is RepositorySuccess) {
                    pageContextRepository.savePageContext(
                        PageContextEntity(
                            module = "PaymentLinks",
                            filter = Filter(
                                status = existingContext.data.filter?.status,
                                filterBy = existingContext.data.filter?.filterBy
                            ),
                            sort = existingContext.data.sort,
                            searchText = ""
                        )
                    )
                }
            }

            // Restore the page state from the saved page context
            getAndUpdateStatus()

            // Collects for the life of viewModelScope. Each emission replaces the whole list.
            viewModelScope.launch {
                repository.paymentLinkHistory.collect { historyEntities ->
                    mutablePaymentLinks.value = historyEntities.map { it.accountsUrl }
                }
            }
        }
    }

}

/*
 * Keeps the state of a payment-link list screen: link ids, a loading flag, an error message, a
 * save status, and the page's filter, sort and search text. Fetches go through fetchPaymentLinks,
 * which drops a call while one is running and hands the outcome to success and error handlers, and
 * onFetchDone clears the flag. Filter changes are saved to the page-context store under the module
 * "PaymentLinks", read back into pageState by getAndUpdateStatus, and then start a page-1 fetch.
 * At creation it shows the cached ids, fetches when there are none, clears the saved search text,
 * and then follows the link history flow for the ids.
 */
package paymentlinks.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.DateFilter
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.Filter
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.PaymentStatus
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort
import com.zoho.payments.zplibrary.base.pageContext.domain.repository.PageContextRepository
import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes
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
import paymentlinks.service.PaymentLinkRepository
import payments.ui.RequestRunner

class PaymentLinksListViewModel(
    val repository: PaymentLinkRepository,
    private val pageContextRepository: PageContextRepository
) : ViewModel() {

    /**
     * Only getAndUpdateStatus writes this, so the labels and filters shown are always those read
     * back from the store, not the ones the user just picked.
     */
    private val mutablePageState = MutableStateFlow(PageState())
    val pageState: StateFlow<PageState> = mutablePageState.asStateFlow()

    /**
     * The same flow as pageState under a second name.
     */
    val filterState: StateFlow<PageState> get() = pageState

    /**
     * Holds ids, not whole links; written only from the cached snapshot at creation and then by
     * each emission of the history flow.
     */
    private val mutablePaymentLinks = MutableStateFlow<List<String>>(emptyList())
    val paymentLinks: StateFlow<List<String>> = mutablePaymentLinks
    val paymentLinkIds: StateFlow<List<String>> get() = paymentLinks

    /**
     * Set at the start of each fetch and cleared only in onFetchDone; while true,
     * fetchPaymentLinks ignores new calls.
     */
    private val mutableLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableLoading
    /**
     * Mirrors isLoading, so it is also true during a next-page fetch.
     */
    val isRefreshing: StateFlow<Boolean> get() = isLoading

    /**
     * Compose state rather than a flow; it tracks only the save in persistPageContext, not list
     * fetches.
     */
    val statusState = mutableStateOf<StatusState>(StatusState.Idle)

    private val mutableErrorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = mutableErrorMessage
    private val refreshAllowed = true

    private var firstLoad = true

    fun fetchPaymentLinks(refresh: Boolean) {
        if (!refreshAllowed && refresh) return
        // A call made while a fetch runs is dropped, not queued; init waits on this flag for that
        // reason.
        if (mutableLoading.value) return
        viewModelScope.launch {
            mutableLoading.value = true
            // The request runs through RequestRunner on the main thread, and each handler is given
            // this view model.
            RequestRunner.run(
                { repository.getPaymentLinks(refresh) },
                runOnMainThread = true,
                FetchSuccessHandler(this@PaymentLinksListViewModel),
                FetchErrorHandler(this@PaymentLinksListViewModel)
            )
        }
    }

    /** A fetch ended; an error is shown only while no rows are (a failed next page keeps the list). */
    internal fun onFetchDone(error: String?) {
        mutableLoading.value = false
        // For example, an error "timeout" with 10 rows loaded leaves the message null; with 0 rows
        // it becomes "timeout".
        mutableErrorMessage.value = error?.takeIf { mutablePaymentLinks.value.isEmpty() }
    }

    /**
     * loadMore passes true and refresh passes false; the comments below treat false as a fetch
     * from page 1.
     */
    fun loadMore() = fetchPaymentLinks(true)

    fun refresh() = fetchPaymentLinks(false)

    /** Saves the filters of [state] with the search text; the list reloads from page 1. */
    fun applyFilters(state: PageState, searchText: String) =
        persistPageContext(state.selectedStatus, state.dateFilter, state.sort, searchText)

    /** Status back to All, no date filter: both saved, and the list reloads from page 1. */
    fun clearFilters() = persistPageContext(PaymentStatus.ALL, null, pageState.value.sort, "")

    fun onCreatePaymentLink(navController: NavController, filterState: PageState, searchText: String) {
        navController.navigate(PaymentLinksRoutes.PaymentLinksCreationScreen(null))
    }

    fun openPaymentLink(navController: NavController, id: String) {
        navController.navigate(PaymentLinksRoutes.PaymentLinkDetailsScreenRoute(id))
    }

    /**
     * Omitted status, date filter or sort are written as null; getAndUpdateStatus then keeps the
     * current status and sort but clears the date filter.
     */
    fun persistPageContext(
        status: PaymentStatus? = null,
        dateFilter: DateFilter? = null,
        sort: Sort? = null,
        searchText: String
    ) {
        // Both branches below change statusState back from Loading.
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
                    // The error's text becomes the message and no fetch follows, so the list keeps
                    // its old results.
                    statusState.value = StatusState.Error(result.error.toString())
                }

                is RepositorySuccess -> {
                    statusState.value = StatusState.Idle
                    // This launches its own coroutine, so the fetch below does not wait for
                    // pageState to update.
                    getAndUpdateStatus()
                    // Fetch payment links from page 1 with the saved filter, sort and search text.
                    fetchPaymentLinks(false)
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
                    val filter = result.data.filter
                    val dateFilter = filter?.filterBy
                    // A null saved status or sort keeps the current one, but the date filter is
                    // replaced even by null: a saved filter with no status and no period over a
                    // state of ALL with a period gives ALL, no period and the label select_period.
                    mutablePageState.update {
                        it.copy(
                            selectedStatus = filter?.status ?: it.selectedStatus,
                            statusLabel = paymentLinkStatusLabels.getOrElse(filter?.status ?: it.selectedStatus) { R.string.status_all },
                            dateFilter = dateFilter,
                            dateFilterLabel = dateFilter?.let { dateFilterLabels[it] } ?: R.string.select_period,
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
            // first() takes one snapshot of the cached rows; later changes come from the history
            // flow below.
            val cached = repository.observePaymentLinks().first()
            mutablePaymentLinks.value = cached.map { it.id }

            if (cached.isEmpty() && firstLoad) {
                firstLoad = false
                fetchPaymentLinks(false)
            }

            // Clear the saved search text, keeping the saved filter and sort
            viewModelScope.launch {
                // This coroutine and the history one start only after the cached snapshot has been
                // read.
                val existingContext = withContext(Dispatchers.IO) {
                    pageContextRepository.getPageContext("PaymentLinks")
                }
                if (existingContext is RepositorySuccess) {
                    // The save result is not checked; getAndUpdateStatus reads back whatever the
                    // store then holds.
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
                    // Restore the page state from the saved page context
                    getAndUpdateStatus()
                    // The cached rows are those of the old search: ask for the list without it, after
                    // a next page the list asked for meanwhile, which would drop this call.
                    if (!existingContext.data.searchText.isNullOrBlank()) {
                        // Suspends until the flag is false; a StateFlow gives its current value
                        // first, so with no fetch running this resumes at once.
                        mutableLoading.first { !it }
                        fetchPaymentLinks(false)
                    }
                } else {
                    // If this read fails too, pageState stays at its defaults.
                    getAndUpdateStatus()
                }
            }

            viewModelScope.launch {
                // Each emission replaces the whole id list, including the cached snapshot.
                repository.getPaymentLinkHistory().collect { historyEntities ->
                    mutablePaymentLinks.value = historyEntities.map { it.paymentLinkId }
                }
            }
        }
    }

}

/*
 * Backs the payments list screen by holding filter, sort and search state, cached payment ids,
 * loading and error flags, and the rows that cards have read. Filter choices go through the
 * on…Selected helpers into updateStatus. It saves them as the "Payments" page context, re-reads
 * that context into uiState and, when a narrowing filter or a search is set, fetches page 1.
 * Payment ids are set only from the repository's observed cache, never from fetch results, so
 * fetched pages appear through that flow. The companion rebuilds its label maps from app config on
 * each call.
 */
package app.payments.comments

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.Filter
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort
import config.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import payments.ui.RequestRunner
import payments.api.PaymentApi
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.DateFilter
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.PaymentMethod2
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.PaymentMode
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.PaymentStatus
import com.zoho.payments.zplibrary.base.pageContext.domain.repository.PageContextRepository
import com.zoho.payments.zplibrary.payments.data.database.entity.PaymentsEntity
import androidx.compose.runtime.mutableStateMapOf
import result.RepositoryResult

class PaymentsListViewModel(
    internal val paymentsRepository: PaymentApi,
    internal val pageContextRepository: PageContextRepository,
) : ViewModel() {

    // Filter, sort and search state
    internal val uiState = MutableStateFlow(PaymentListPageContext())
    /**
     * A read-only view of uiState for the screen, while this class and its extension write uiState
     * directly.
     */
    internal val uiStateFlow = uiState.asStateFlow()

    // Data flows
    internal val payments = MutableStateFlow<List<String>>(emptyList())
    /**
     * The same flow as payments, exposed under a read-only type.
     */
    internal val paymentsFlow: StateFlow<List<String>> = payments

    internal val loading = MutableStateFlow(false)
    /**
     * True from the start of a fetch until either of its callbacks runs.
     */
    internal val loadingFlow: StateFlow<Boolean> = loading

    internal val errorMessage = MutableStateFlow<String?>(null)
    /**
     * Holds the message of the last failed fetch or page-context save. Nothing here clears it.
     */
    internal val errorMessageFlow: StateFlow<String?> = errorMessage

    // Internal tracking
    internal var initialLoad = true

    // Compose-observable screen state
    internal var screenState by mutableStateOf<PaymentDetailsResult>(PaymentDetailsResult.EmptyResult)

    /**
     * Constant true, so in getPayments only a load already in flight can block a loadMore call.
     */
    internal val hasMorePages = true

    init {
        viewModelScope.launch {
            // Takes one snapshot of the cache. An empty cache at first start triggers a fetch of
            // page 1.
            val cached = paymentsRepository.observePayments().first()
            payments.value = cached.map { it.id }
            if (cached.isEmpty() && initialLoad) {
                initialLoad = false
                getPayments(loadMore = false)
            }
            // collect in loadDefaults suspends for as long as the flow keeps emitting. Giving it
            // its own coroutine lets getAndUpdateStatus run right away.
            viewModelScope.launch { loadDefaults() }
            getAndUpdateStatus()
        }
        viewModelScope.launch {
            // Keeps the ids current and re-reads rows a card already holds whose status changed.
            // For example, if paymentMap has p1 as Pending and the cache now says Succeeded, p1 is
            // fetched again. A row missing from paymentMap has a null old status and is skipped.
            paymentsRepository.observePayments().collect { list ->
                payments.value = list.map { it.id }
                // A card's row is read again when its cached status changes (refresh, details, refund).
                list.filter { paymentMap[it.id]?.status.let { old -> old != null && old != it.status } }
                    .forEach { paymentMap[it.id] = paymentsRepository.fetchPayment(it.id) }
            }
        }
    }

    internal fun getPayments(loadMore: Boolean) {
        // Reads as (!hasMorePages && loadMore) || loading.value, so any call made while a fetch is
        // running is dropped.
        if (!hasMorePages && loadMore || loading.value) {
            return
        }
        viewModelScope.launch {
            // Set inside the coroutine and cleared by either callback below. The last callback
            // also publishes the failure's message.
            loading.value = true
            RequestRunner.run(
                { paymentsRepository.fetchPayments(loadMore) },
                true,
                { loading.value = false },
                { loading.value = false; errorMessage.value = it.message }
            )
        }
    }

    /**
     * Saves the whole set of choices at once. Each on…Selected helper fills in the unchanged
     * values from uiState.
     */
    fun updateStatus(
        status: PaymentStatus?,
        dateOption: DateFilter?,
        paymentMethod: PaymentMethod2?,
        paymentType: String?,
        sort: Sort?,
        searchText: String
    ) {
        // Set before the save starts. Neither branch below changes it again.
        screenState = PaymentDetailsResult.LoadingResult
        // A paymentType string is matched against PaymentMode.all by value. An unknown string
        // gives a null type, not an error.
        val filter = Filter(
            status = status,
            filterBy = dateOption,
            paymentMethod = paymentMethod,
            paymentType = paymentType?.let { key -> PaymentMode.all.find { it.value == key } }
        )
        // Uses the same "Payments" module key that getAndUpdateStatus reads back.
        val filterModel = PageContextEntity(
            module = "Payments",
            filter = filter,
            sort = sort,
            searchText = searchText
        )

        viewModelScope.launch {
            when (val result = pageContextRepository.updatePageContext(filterModel)) {
                is RepositoryResult.RepositoryError -> {
                    // Only the message is published, and uiState keeps its earlier filters.
                    errorMessage.value = result.error.message
                }
                is RepositoryResult.RepositorySuccess -> {
                    // Refresh UI state from the stored page context
                    getAndUpdateStatus()
                    // A change to type or sort alone saves and refreshes uiState but does not
                    // refetch. For example, onSortSelected with no status, date or method and an
                    // empty search makes no request.
                    if (status != null || dateOption != null || paymentMethod != null ||
                        (searchText.isNotEmpty())
                    ) {
                        getPayments(loadMore = false)
                    }
                }
            }
        }
    }

    /**
     * Runs alongside the collector in init, so two collectors write the same ids into payments.
     */
    private suspend fun loadDefaults() {
        paymentsRepository.observePayments().collect { list ->
            payments.value = list.map { it.id }
        }
    }

    // Cached rows the list's cards have read, by payment id; a row follows its cached status.
    internal val paymentMap = mutableStateMapOf<String, PaymentsEntity>()

    /**
     * Gives the same PaymentApi instance under another name.
     */
    internal val repository: PaymentApi get() = paymentsRepository

    /** Page 1 again; the cached rows are replaced. */
    internal fun refreshList() = getPayments(loadMore = false)

    /** The stored page + 1, added after the cached rows. */
    internal fun loadMorePages() = getPayments(loadMore = true)

    /**
     * Each helper changes one field and copies the other five from the current uiState, so the
     * saved context keeps the earlier choices.
     */
    internal fun onStatusFilterSelected(status: PaymentStatus) = uiState.value.let {
        updateStatus(status, it.selectedDateOption, it.paymentMethodValue, it.paymentTypeValue, it.sort, it.searchText)
    }

    internal fun onDateFilterSelected(dateFilter: DateFilter) = uiState.value.let {
        updateStatus(it.selectedStatus, dateFilter, it.paymentMethodValue, it.paymentTypeValue, it.sort, it.searchText)
    }

    internal fun onPaymentMethodSelected(method: PaymentMethod2) = uiState.value.let {
        updateStatus(it.selectedStatus, it.selectedDateOption, method, it.paymentTypeValue, it.sort, it.searchText)
    }

    internal fun onTypeFilterSelected(type: String) = uiState.value.let {
        updateStatus(it.selectedStatus, it.selectedDateOption, it.paymentMethodValue, type, it.sort, it.searchText)
    }

    internal fun onSortSelected(sort: Sort) = uiState.value.let {
        updateStatus(it.selectedStatus, it.selectedDateOption, it.paymentMethodValue, it.paymentTypeValue, sort, it.searchText)
    }

    companion object {
        /**
         * These three getters call the builders below, so each call reads app config again.
         */
        internal fun getStatusOptions() = statusLabels()

        internal fun getPaymentMethodUIOptions() = paymentMethodLabels()

        internal fun getPaymentTypeOptions() = statusValueMap()

        /**
         * The map always holds ALL. Each configured status string with a known spelling adds one
         * entry, and unknown strings are ignored. If app meta or the processor is missing, only
         * ALL remains. buildMap keeps insertion order, so ALL comes first.
         */
        internal fun statusLabels(): Map<PaymentStatus, Int> {
            return buildMap {
                put(PaymentStatus.ALL, R.string.status_all)
                AppConfig.appMeta?.processor?.paymentTransactionStatusForReports?.forEach { items ->
                    items.value?.let { value ->
                        when (value) {
                            "Cancelled" -> put(PaymentStatus.CANCELLED, R.string.status_cancelled)
                            "Voided" -> put(PaymentStatus.VOIDED, R.string.status_voided)
                            "Succeeded" -> put(PaymentStatus.SUCCEEDED, R.string.status_succeeded)
                            "Refunded" -> put(PaymentStatus.REFUNDED, R.string.refunded)
                            "Canceled" -> put(PaymentStatus.CANCELED, R.string.status_canceled)
                            "Disputed" -> put(PaymentStatus.DISPUTED, R.string.status_disputed)
                            "Pending" -> put(PaymentStatus.PENDING, R.string.status_pending)
                            "Failed" -> put(PaymentStatus.FAILED, R.string.status_failed)
                        }
                    }
                }
            }
        }

        /**
         * Built like statusLabels: ALL first, then one entry per known method string in config
         * order. A repeated string maps to the same key, so it adds no new entry.
         */
        internal fun paymentMethodLabels(): Map<PaymentMethod2, Int> {
            return buildMap {
                put(PaymentMethod2.ALL, R.string.status_all)
                AppConfig.appMeta?.processor?.paymentMethodTypesForReports?.forEach { items ->
                    when (items.value) {
                        "upi" -> put(PaymentMethod2.UPI, R.string.payment_method_upi)
                        "card" -> put(PaymentMethod2.CARD, R.string.payment_method_card)
                        "ach_debit" -> put(PaymentMethod2.ACH_DEBIT,R.string.payment_method_ach_debit)
                        "net_banking" -> put(PaymentMethod2.NET_BANKING,R.string.payment_method_net_banking)
                        "wallet" -> put(PaymentMethod2.WALLET, R.string.payment_method_wallet)
                        "bank_transfer" -> put(PaymentMethod2.BANK_TRANSFER, R.string.payment_method_bank_transfer)
                    }
                }
            }
        }


        /**
         * Maps each configured type's value, as a string, to its label. With no config it returns
         * an empty map, and a repeated value keeps the last label.
         */
        internal fun statusValueMap(): Map<String, String> {
            return AppConfig.appMeta?.processor?.paymentTypesForReports?.associate {
                it.value.toString() to it.label.toString()
            } ?: emptyMap()
        }
    }
}

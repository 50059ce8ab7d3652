/*
 * Holds the terminal screen's state as mutable flows, each paired with a read-only view, and
 * starts the loads that fill them. Devices are loaded by DeviceLoadCoroutine at construction, on
 * refresh, and when the devices tab is opened while empty. Orders load in fetchOrders or in
 * ReloadOrdersCoroutine, which writes the public mutable flows directly; order failures land in
 * detail as TerminalUiState.Error. Every load runs in viewModelScope and so ends when the view
 * model is cleared.
 */
package app.checkout

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.OpenOrderDetailAction
import com.zoho.payments.AppDelegate
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrder
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalListDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import payments.config.IntroPolicy
import repository.DataRepository
import payments.ui.RequestRunner

class TerminalViewModel2(
    val terminalRepository: DataRepository
) : ViewModel() {
    val selectedTab = MutableStateFlow(TerminalTab.YOUR_DEVICES)
    val selectedTabFlow = selectedTab.asStateFlow()
    val devices = MutableStateFlow<List<TerminalListDetail>>(emptyList())
    val devicesFlow = devices.asStateFlow()
    /**
     * isLoading belongs to device loads and loading to order loads, so the two can be true at
     * once.
     */
    val isLoading = MutableStateFlow(false)
    val devicesLoadingFlow = isLoading.asStateFlow()
    /**
     * The message of the last failed device load; null while loading or after a success.
     */
    val errorMessage = MutableStateFlow<String?>(null)
    val errorMessageFlow = errorMessage.asStateFlow()
    private val productDetail = MutableStateFlow<ShopProductDetail?>(null)
    val productDetailFlow = productDetail.asStateFlow()
    val orders = MutableStateFlow<List<DeviceOrder>>(emptyList())
    val ordersFlow = orders.asStateFlow()
    val loading = MutableStateFlow(false)
    val loadingFlow = loading.asStateFlow()
    /**
     * Reset to null when each order load starts.
     */
    val detail = MutableStateFlow<TerminalUiState?>(null)
    val detailFlow: StateFlow<TerminalUiState?> = detail.asStateFlow()

    /**
     * Devices start loading as soon as the view model is built, matching the initial YOUR_DEVICES
     * tab.
     */
    init {
        viewModelScope.launch {
            DeviceLoadCoroutine(this@TerminalViewModel2).invoke()
        }
    }

    // The intro is shown only when enabled and not yet marked as seen in the service preferences
    val introVisible = MutableStateFlow(
        IntroPolicy().check() && !AppDelegate.getInstance()
            .getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
            .getBoolean("terminal_intro_screen", false)
    )
    /**
     * The same object as introVisible, only typed read-only.
     */
    val introState: StateFlow<Boolean> = introVisible

    fun selectTab(tab: TerminalTab) {
        selectedTab.value = tab
        // A tab loads only while its list is empty: switching back to a filled tab keeps the
        // cached list, but a load that returned zero items loads again on every visit.
        when (tab) {
            TerminalTab.YOUR_DEVICES -> {
                if (devices.value.isEmpty()) {
                    viewModelScope.launch {
                        DeviceLoadCoroutine(this@TerminalViewModel2).invoke()
                    }
                }
            }

            TerminalTab.ORDERS -> {
                if (orders.value.isEmpty()) {
                    fetchOrders()
                }
            }

            else -> {

            }
        }
    }

    /**
     * Loads the first page of devices again (pull to refresh).
     */
    fun fetchDevices() {
        viewModelScope.launch {
            DeviceLoadCoroutine(this@TerminalViewModel2).invoke()
        }
    }

    /**
     * Loads the first page of orders; a failure is held in detail as Error.
     */
    fun fetchOrders() {
        viewModelScope.launch {
            loading.value = true
            detail.value = null
            // Only the first 50 orders are fetched.
            val ordersQueryParams = HashMap<String, String>()
            ordersQueryParams["page"] = "1"
            ordersQueryParams["per_page"] = "50"
            RequestRunner.run(
                { terminalRepository.getOrdersList(ordersQueryParams) },
                true,
                { orders.value = it },
                { detail.value = TerminalUiState.Error(it.message) }
            )
            // Cleared once RequestRunner.run returns, whichever of its two callbacks ran.
            loading.value = false
        }
    }

    /**
     * Shows the Orders tab, reloads it and opens the newest order (after a purchase).
     */
    fun fetchLatestOrder(openOrderDetailAction: OpenOrderDetailAction) {
        viewModelScope.launch {
            ReloadOrdersCoroutine(this@TerminalViewModel2, openOrderDetailAction).invoke()
        }
    }
}

/*
 * Builds the POS terminal area. It shows either a first-visit landing page or a three-tab view of
 * devices, orders and shop, all driven by state flows from the view model. DeviceNavHost collects
 * those flows and passes each tab's slice to a list composable. Row taps become navigation routes
 * that carry the row's id. TerminalList and OrderList choose between an error, an empty state and
 * a pull-to-refresh list in the same order. Order rows turn their raw status code into a coloured
 * badge through TitledContent, and the empty state's button falls back to opening the shop URL
 * outside the app.
 */
package app.checkout.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.navigation.NavController
import app.checkout.TerminalTab
import app.checkout.TerminalUiState
import app.checkout.TerminalViewModel2
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.text.font.FontWeight
import app.ui.ActionButton
import app.ui.AnchorType
import app.ui.AppText
import app.ui.CardLayoutUtils.CustomCard
import app.ui.LabeledIcon
import app.ui.LeadingIconItem
import app.ui.PullRefreshContainer
import app.ui.TitledAppBar
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrder
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalListDetail
import org.koin.compose.viewmodel.koinViewModel

// region Composables

@Composable
fun DeviceNavHost(
    navController: NavController,
    viewModel: TerminalViewModel2 = koinViewModel()
) {
    // Each flow is collected with collectAsState, so any emission recomposes the scaffold and the
    // branch below is re-chosen from the latest values.
    val selectedTab by viewModel.selectedTabFlow.collectAsState()
    val introState by viewModel.introState.collectAsState()
    val devices by viewModel.devicesFlow.collectAsState()
    val devicesLoading by viewModel.devicesLoadingFlow.collectAsState()
    // This device error is only shown when the device list is empty; TerminalList ignores it while
    // any devices are present.
    val devicesMessage by viewModel.errorMessageFlow.collectAsState()
    val orders by viewModel.ordersFlow.collectAsState()
    // The orders tab reads its spinner from loadingFlow and its error from detailFlow, not from
    // flows named after orders.
    val ordersLoading by viewModel.loadingFlow.collectAsState()
    // Only the TerminalUiState.Error case of this value is used, as the orders tab message; any
    // other state maps to null, so the orders tab never shows the error screen then.
    val orderDetail by viewModel.detailFlow.collectAsState()
    // LocalContext can only be read inside composition, so it is captured here and handed to the
    // intro dismiss action and not looked up inside a callback.
    val context = LocalContext.current
    androidx.compose.material3.Scaffold(
        topBar = { TitledAppBar(title = androidx.compose.ui.res.stringResource(R.string.pos_terminal)) },
        containerColor = colorResource(id = R.color.ebony_25)
    ) { paddingValues ->
        // The first-visit landing page stands in for the tabs until "Shop now" dismisses it.
        if (introState) {
            androidx.compose.foundation.layout.Box(Modifier.padding(paddingValues)) {
                // The landing page gets the view model and context bundled into one action rather
                // than the raw view model.
                PosLandingScreen(IntroDismissAction(viewModel, context))
            }
            // Returning from the Scaffold content lambda stops the tabs and lists from being
            // composed under the landing page while introState is true.
            return@Scaffold
        }
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // DeviceTabs only reports clicks; the highlighted tab changes only after selectTab
            // updates selectedTabFlow and the new value comes back through collectAsState.
            DeviceTabs(
                selectedTab = selectedTab,
                onSelect = { viewModel.selectTab(it) }
            )
            // The lists below receive an id string per row and build a typed route from it, so the
            // detail screens get the id as it stood in the tapped row.
            when (selectedTab) {
                TerminalTab.YOUR_DEVICES -> {
                    // The item's terminalId is the id the detail screen loads.
                    TerminalList(
                        items = devices,
                        refreshing = devicesLoading,
                        message = devicesMessage,
                        onRefresh = { viewModel.fetchDevices() },
                        onSelect = { id -> navController.navigate(TerminalRoutes.TerminalDetailScreen(id)) }
                    )
                }
                TerminalTab.ORDERS -> {
                    // The item's deviceOrderId is the id the order detail screen loads.
                    OrderList(
                        items = orders,
                        refreshing = ordersLoading,
                        message = (orderDetail as? TerminalUiState.Error)?.message,
                        onRefresh = { viewModel.fetchOrders() },
                        onSelect = { id -> navController.navigate(TerminalRoutes.OrderDetailScreen(id)) }
                    )
                }
                // The shop tab reuses the empty state, whose button opens the product page (an id
                // it doesn't know shows the catalogue's first device).
                TerminalTab.SHOP -> EmptyTerminalState { ProductDetailNavigator(navController)("") }
            }
        }
    }
}

/**
 * Shows the device list with three outcomes, checked in order: an error only when there are no
 * items, the empty state only when also not refreshing, and otherwise the refreshable list.
 */
@Composable
fun TerminalList(
    items: List<TerminalListDetail>,
    refreshing: Boolean,
    message: String?,
    onRefresh: () -> Unit,
    onSelect: (String) -> Unit
) {
    when {
        // A message with cached items still shows the list. For example, message "timeout" with 3
        // devices renders the 3 rows and drops the message. No message, no items and refreshing
        // true falls through to the container, so the spinner shows over an empty list.
        message != null && items.isEmpty() -> ErrorMessage(message)
        // EmptyTerminalState is called with no callback here, so its button opens the shop URL and
        // not an in-app screen.
        items.isEmpty() && !refreshing -> EmptyTerminalState()
        else -> {
            PullRefreshContainer(
                refreshing = refreshing,
                onPullRefresh = onRefresh,
                content = {
                    // Rows are keyed by terminalId. Compose lazy lists reject duplicate keys, so
                    // terminal ids must be unique within one list.
                    LazyColumn {
                        // orEmpty maps a null terminalId to "", so two rows with null ids would
                        // share the key "".
                        items(
                            items = items,
                            key = { it.terminalId.orEmpty() }
                        ) { item ->
                            TerminalListItem(item = item, onClick = onSelect)
                        }
                    }
                }
            )
        }
    }
}

/**
 * Wraps one device in the shared bordered card and reports its terminalId on tap.
 */
@Composable
fun TerminalListItem(
    item: TerminalListDetail,
    onClick: (String) -> Unit
) {
    // clip comes before clickable in the chain, so the touch ripple is bounded by the rounded
    // medium shape. A null terminalId is passed on as "" when tapped.
    CustomCard(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .clickable { onClick(item.terminalId.orEmpty()) },
        backgroundColor = colorResource(id = R.color.new_card_bg),
        shape = MaterialTheme.shapes.medium,
        elevation = dimensionResource(id = R.dimen.size_2dp),
        border = BorderStroke(
            dimensionResource(id = R.dimen.size_1dp),
            colorResource(id = R.color.edit_text_border)
        ),
        content = {
            TerminalListCard(terminal = item)
        }
    )
}

/**
 * Centred placeholder with icon, title, description and one button. The caller decides what the
 * button does, and passing null leaves the default of opening the shop URL.
 */
@Composable
fun EmptyTerminalState(onBrowse: (() -> Unit)? = null) {
    // Read during composition because the fallback button needs a Context to start the URL intent.
    val context = LocalContext.current
    androidx.compose.foundation.layout.Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.size_16dp))
        ) {
            LabeledIcon(
                id = R.drawable.ic_common_empty_state
            )
            VerticalSpacer(
                R.dimen.size_16dp
            )
            AppText(
                fontWeight = FontWeight.SemiBold,
                text = androidx.compose.ui.res.stringResource(id = R.string.zp_reserve_your_pos_device),
                textAlign = TextAlign.Center,
                fontSize = textSizeResource(R.dimen.text_size_20sp)
            )
            VerticalSpacer(
                R.dimen.size_16dp
            )
            AppText(
                text = androidx.compose.ui.res.stringResource(id = R.string.zp_reserve_your_pos_device_desc),
                textAlign = TextAlign.Center,
                fontSize = textSizeResource(R.dimen.zf_size_16sp)
            )
            VerticalSpacer(
                R.dimen.size_16dp
            )
            ActionButton(
                text = androidx.compose.ui.res.stringResource(id = R.string.zp_browse_pos_terminal),
                contentColor = colorResource(id = R.color.primary_button_text_color),
                onClick = { onBrowse?.invoke() ?: context.openDevicesPage() }
            )
        }
    }
}

/**
 * Centres a fixed error heading above the given message text, filling the space the list would
 * take.
 */
@Composable
fun ErrorMessage(message: String) {
    androidx.compose.foundation.layout.Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        androidx.compose.foundation.layout.Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppText(
                text = androidx.compose.ui.res.stringResource(id = R.string.common_error),
                textAlign = TextAlign.Center,
                fontSize = textSizeResource(R.dimen.zf_size_16sp)
            )
            VerticalSpacer(
                R.dimen.size_8dp
            )
            AppText(
                text = message,
                textAlign = TextAlign.Center,
                color = colorResource(id = R.color.ebony_450),
                fontSize = textSizeResource(R.dimen.zf_size_14sp)
            )
        }
    }
}

/**
 * Same branching as TerminalList, applied to device orders. Its empty state also has no callback,
 * so an empty orders tab opens the shop URL as well.
 */
@Composable
fun OrderList(
    items: List<DeviceOrder>,
    refreshing: Boolean,
    message: String?,
    onRefresh: () -> Unit,
    onSelect: (String) -> Unit
) {
    when {
        // As with devices, an error message only replaces the screen when no orders are loaded.
        message != null && items.isEmpty() -> ErrorMessage(message)
        items.isEmpty() && !refreshing -> EmptyTerminalState()
        else -> {
            PullRefreshContainer(
                refreshing = refreshing,
                onPullRefresh = onRefresh,
                content = {
                    // Rows are keyed by deviceOrderId, which must be unique within the list for
                    // the same reason.
                    LazyColumn {
                        items(
                            items = items,
                            key = { it.deviceOrderId.orEmpty() }
                        ) { item ->
                            OrderItem(item = item, onSelect = onSelect)
                        }
                    }
                }
            )
        }
    }
}

/**
 * Shows one order as the contact person, the id with the formatted amount, and a status badge. It
 * reports deviceOrderId on tap, with null passed as "".
 */
@Composable
fun OrderItem(
    item: DeviceOrder,
    onSelect: (String) -> Unit
) {
    CustomCard(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .clickable { onSelect(item.deviceOrderId.orEmpty()) },
        backgroundColor = colorResource(id = R.color.new_card_bg),
        shape = MaterialTheme.shapes.medium,
        elevation = dimensionResource(id = R.dimen.size_2dp),
        border = BorderStroke(
            dimensionResource(id = R.dimen.size_1dp),
            colorResource(id = R.color.edit_text_border)
        ),
        content = {
            ListItem(
                leadingContent = null,
                headlineContent = { AppText(text = item.contactPerson.orEmpty(), fontWeight = FontWeight.SemiBold) },
                supportingContent = {
                    AppText(
                        "${item.deviceOrderId.orEmpty()} \u00B7 "
                            .plus(item.netAmountFormatted.orEmpty())
                    )
                },
                trailingContent = {
                    TitledContent(
                        title = item.orderStatus.orEmpty(),
                        subTitle = item.orderStatusFormatted ?: item.orderStatus.orEmpty(),
                        iconPosition = AnchorType.START
                    )
                }
            )
        }
    )
}

/**
 * Maps an order or device status code in title to an icon and a colour pair, then draws a badge
 * labelled with subTitle. Matching is exact and case-sensitive: "dispatched" gets the active
 * style, while "Dispatched" or an empty string falls to else and gets the success style.
 */
@Composable
fun TitledContent(
    title: String,
    subTitle: String,
    iconPosition: AnchorType = AnchorType.START
) {
    // These three vals are declared without values; every branch of the when assigns all three,
    // which is what lets the compiler accept the later reads.
    val iconDrawableRes: Int
    val backgroundColor: Color
    val contentColor: Color
    when (title) {
        "document_pending", "pending_for_payment", "pending_for_delivery", "pending" -> {
            iconDrawableRes = R.drawable.ic_warning_symbol
            backgroundColor = colorResource(id = R.color.payment_refunded_bg)
            contentColor = colorResource(id = R.color.payment_refunded_text_color)
        }
        "paid", "completed",
        "activated", "installation_completed",
        "terminal_deployed" -> {
            iconDrawableRes = R.drawable.ic_success
            backgroundColor = colorResource(id = R.color.payment_success_bg)
            contentColor = colorResource(id = R.color.payment_success_text_color)
        }
        "merchant_installation_scheduled", "dispatched", "assigned_to_engineer", "installation_scheduled", "processing" -> {
            iconDrawableRes = R.drawable.ic_active
            backgroundColor = colorResource(id = R.color.payment_link_active_status)
            contentColor = colorResource(id = R.color.payment_link_active_status)
        }
        "deactivated", "cancelled" -> {
            iconDrawableRes = R.drawable.ic_cancelled
            backgroundColor = colorResource(id = R.color.payment_failed_bg)
            contentColor = colorResource(id = R.color.payment_failed_text_color)
        }
        else -> {
            iconDrawableRes = R.drawable.ic_success
            backgroundColor = colorResource(id = R.color.payment_success_bg)
            contentColor = colorResource(id = R.color.payment_success_text_color)
        }
    }
    // The kit's iconTint fills the badge; its backgroundColor tints the icon and the text.
    LeadingIconItem(
        iconRes = iconDrawableRes,
        backgroundColor = contentColor,
        displayText = subTitle,
        textColor = contentColor,
        iconTint = backgroundColor,
        kind = iconPosition
    )
}

/**
 * Stateless tab row: it highlights selectedTab and reports taps through onSelect without changing
 * anything itself.
 */
@Composable
fun DeviceTabs(
    selectedTab: TerminalTab,
    onSelect: (TerminalTab) -> Unit,
) {
    // The list order fixes each tab's index, so reordering these pairs moves both the tab and its
    // indicator position.
    val tabItems = listOf(
        Pair(TerminalTab.YOUR_DEVICES, androidx.compose.ui.res.stringResource(R.string.your_devices)),
        Pair(TerminalTab.ORDERS, androidx.compose.ui.res.stringResource(R.string.orders)),
        Pair(TerminalTab.SHOP, androidx.compose.ui.res.stringResource(R.string.shop))
    )
    // The tab's position in tabItems drives both the indicator offset and the selected flag. For
    // example, ORDERS gives index 1, so tabPositions[1] places the underline under the second tab.
    val selectedIndex = tabItems.indexOfFirst { it.first == selectedTab }
    TabRow(
        selectedTabIndex = selectedIndex,
        containerColor = colorResource(id = R.color.ebony_25),
        contentColor = colorResource(id = R.color.azure_radiance_450),
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                color = colorResource(id = R.color.azure_radiance_450)
            )
        },
        divider = {},
        tabs = {
            tabItems.forEachIndexed { index, tab ->
                Tab(
                    modifier = Modifier.padding(
                        dimensionResource(R.dimen.size_16dp)
                    ),
                    selected = index == selectedIndex,
                    onClick = { onSelect(tab.first) },
                    text = { AppText(text = tab.second, fontWeight = FontWeight.SemiBold) }
                )
            }
        }
    )
}
// endregion

// region Extensions

private fun Context.openDevicesPage() {
    // Resolves the shop_url string resource to a Uri and starts an ACTION_VIEW intent from this
    // Context, so the system picks an app, usually a browser, to show the page.
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            getString(R.string.shop_url).toUri()
        )
    )
}
// endregion

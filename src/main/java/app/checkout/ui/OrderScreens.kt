/*
 * Shows one order's detail screen. The screen asks OrderDetailViewModel to load the order for the
 * given id, collects its load state, and on success stacks overview, item, amounts and timeline
 * cards in a scrolling column. Two boolean flags held by the screen open modal bottom sheets for
 * the cost breakup and the full timeline, and the cards only set those flags through callbacks.
 * The card and the sheet draw timeline rows with the same composable. CheckoutViewModel handles
 * paying a pending order, and its selection state decides whether the pay button is enabled.
 */
package app.checkout.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavHostController

import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderDetails
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderHistory

import androidx.compose.ui.text.font.FontWeight
import app.checkout.CheckoutViewModel
import app.checkout.OrderDetailViewModel
import app.checkout.PaymentSetupState
import app.checkout.OrderLoadState
import app.ui.ActionButton
import app.ui.AppText
import app.ui.CardLayoutUtils.CustomCard
import app.ui.LabelBadge
import app.ui.LabeledIcon
import app.ui.VerticalSpacer

import org.koin.compose.viewmodel.koinViewModel
import app.ui.textSizeResource



/**
 * Label-and-value line for the cost breakup sheet. Neither text has a weight, so SpaceBetween
 * pushes them to opposite edges. A long label and a long value can crowd each other, unlike
 * DetailRow, where the label takes the spare width.
 */
@Composable
fun CostRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        AppText(
            text = label,
            fontSize = textSizeResource(R.dimen.text_size_15sp),
            color = colorResource(R.color.ebony_500)
        )
        AppText(
            text = value,
            fontSize = textSizeResource(R.dimen.text_size_15sp),
            color = colorResource(R.color.ebony_950)
        )
    }
}

/**
 * Body of the cost breakup sheet: amount, tax, a divider, then a bold total. It reads only
 * formatted strings from the order, so it does no arithmetic, and a missing value shows as an
 * empty string.
 */
@Composable
fun CostBreakupContent(order: DeviceOrderDetails) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(
                horizontal = dimensionResource(R.dimen.size_16dp),
                vertical = dimensionResource(R.dimen.size_10dp)
            )
    ) {
        AppText(fontWeight = FontWeight.SemiBold, 
            text = stringResource(R.string.cost_breakup),
            fontSize = textSizeResource(R.dimen.text_size_17sp),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        VerticalSpacer(R.dimen.size_24dp)
        // Falls back from subtotal to net amount, then to an empty string. For example, with
        // subTotalAmountFormatted null and netAmountFormatted "500.00", the row shows "500.00",
        // the same text as the total below. The details card uses the subtotal with no such
        // fallback.
        CostRow(stringResource(R.string.amount), order.subTotalAmountFormatted ?: order.netAmountFormatted ?: "")
        VerticalSpacer(R.dimen.size_16dp)
        CostRow(stringResource(R.string.tax), order.taxAmountFormatted ?: "")
        VerticalSpacer(R.dimen.size_16dp)
        HorizontalDivider(color = colorResource(R.color.edit_text_border))
        VerticalSpacer(R.dimen.size_16dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            AppText(fontWeight = FontWeight.SemiBold, 
                text = stringResource(R.string.total),
                fontSize = textSizeResource(R.dimen.text_size_17sp)
            )
            // Total is the net amount. It comes straight from the order, not from adding the two
            // rows above.
            AppText(fontWeight = FontWeight.SemiBold, 
                text = order.netAmountFormatted ?: "",
                fontSize = textSizeResource(R.dimen.text_size_17sp)
            )
        }
        VerticalSpacer(R.dimen.size_24dp)
    }
}

/**
 * Label-and-value line used in the cards. The label has weight 1f, so it takes whatever width the
 * value leaves. A long label wraps inside that space, and the end-aligned value stays whole at the
 * right edge.
 */
@Composable
fun DetailRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            text = label,
            fontSize = textSizeResource(R.dimen.text_size_15sp),
            color = colorResource(R.color.ebony_500),
            modifier = Modifier.weight(1f)
        )
        AppText(
            text = value,
            fontSize = textSizeResource(R.dimen.text_size_15sp),
            color = colorResource(R.color.ebony_950),
            textAlign = TextAlign.End
        )
    }
}

/**
 * Body of the timeline sheet. Its height is capped at 85% of the space the sheet is given. The
 * title and divider stay fixed, and the LazyColumn below takes the rest of the height with
 * weight(1f) and scrolls. An empty history list gives a title with no rows.
 */
@Composable
fun OrderDetailsStatusContent(history: List<DeviceOrderHistory>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.85f)
    ) {
        AppText(fontWeight = FontWeight.SemiBold, 
            text = stringResource(R.string.order_timeline),
            fontSize = textSizeResource(R.dimen.text_size_17sp),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        VerticalSpacer(R.dimen.size_4dp)
        HorizontalDivider(color = colorResource(R.color.edit_text_border))
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(
                horizontal = dimensionResource(R.dimen.size_16dp),
                vertical = dimensionResource(R.dimen.size_16dp)
            )
        ) {
            // Marks the entry at lastIndex as last so that its row draws no connector line below
            // its avatar.
            itemsIndexed(history) { index, item ->
                OrderHistoryItem(
                    historyInfo = item,
                    isLastItem = index == history.lastIndex
                )
            }
        }
    }
}

/**
 * First card on the screen: a status badge and the net total.
 */
@Composable
fun OrderOverviewCard(details: DeviceOrderDetails) {
    CustomCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.size_16dp)),
        backgroundColor = colorResource(R.color.new_card_bg),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(dimensionResource(R.dimen.size_1dp), colorResource(R.color.edit_text_border))
    ) {
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.size_16dp))) {
            // A null status becomes an empty string. That matches no case in OrderStatusBadge, so
            // it gets the fallback style. The badge text prefers the formatted status and falls
            // back to the raw code.
            val status = details.orderStatus.orEmpty()
            OrderStatusBadge(status, details.orderStatusFormatted ?: status)
            VerticalSpacer(R.dimen.size_16dp)
            DetailRow(stringResource(R.string.total), details.netAmountFormatted.orEmpty())
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderDetailsScreen(
    orderId: String,
    navController: NavHostController,
    viewModel: CheckoutViewModel = koinViewModel(),
    cardViewModel: OrderDetailViewModel = koinViewModel()
) {
    // Recomposes on each load state the view model emits: Success carries the order, Error carries
    // a message, and any other state draws nothing in the content area.
    val state by cardViewModel.uiState.collectAsState()
    // Both sheet flags live in remember, so they reset to false only when the user dismisses a
    // sheet or this composable leaves composition.
    val showCostBreakup = remember { mutableStateOf(false) }
    val showTimeline = remember { mutableStateOf(false) }
    // skipPartiallyExpanded opens each sheet straight to full height. There is no half-open stop.
    val costBreakupSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val timelineSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on orderId, so the load runs once per id. If the screen is shown again with a
    // different id, the load runs again for that id.
    LaunchedEffect(orderId) {
        cardViewModel.loadOrderDetail(orderId = orderId)
    }
    // True only when the order has loaded and its status is exactly "pending_for_payment". During
    // loading, after an error, or for any other status, the pay button is not shown.
    val isPendingForPayment =
        (state as? OrderLoadState.Success)?.order?.orderStatus == "pending_for_payment"
    // The State object itself is passed to OrderDetailPaymentEffect below. The delegated selection
    // value is only read locally to enable the button.
    val selectionState = viewModel.selection.collectAsState()
    val selection by selectionState
    OrderDetailPaymentEffect(LocalContext.current, viewModel, selectionState, cardViewModel, orderId)


    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = orderId) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
        },
        bottomBar = {
            // An order still pending payment is paid from here: the web checkout opens on its session.
            if (isPendingForPayment) {
                ActionButton(
                    modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.size_16dp)),
                    text = stringResource(R.string.proceed_to_pay),
                    enabled = selection is PaymentSetupState.Idle,
                    onClick = { viewModel.payOrder((state as OrderLoadState.Success).order) }
                )
            }
        },
        containerColor = colorResource(R.color.ebony_25)
    ) { innerPadding ->
        val orderData = (state as? OrderLoadState.Success)?.order
        // A failed load shows its message and a retry that loads the same order again.
        (state as? OrderLoadState.Error)?.let { error ->
            Box(Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    AppText(fontWeight = FontWeight.SemiBold, text = stringResource(R.string.order_load_error),
                        textAlign = TextAlign.Center, fontSize = textSizeResource(R.dimen.text_size_15sp))
                    VerticalSpacer(R.dimen.size_8dp)
                    AppText(text = error.message, textAlign = TextAlign.Center, color = colorResource(R.color.ebony_450),
                        fontSize = textSizeResource(R.dimen.text_size_13sp))
                    VerticalSpacer(R.dimen.size_12dp)
                    ActionButton(text = stringResource(R.string.retry), containerColor = colorResource(R.color.primary_color),
                        contentColor = Color.White, onClick = { cardViewModel.loadOrderDetail(orderId) })
                }
            }
        }
        // Nothing is drawn in the content area while loading, so it shows only the top bar.
        if (orderData != null) {
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                VerticalSpacer(R.dimen.size_16dp)
                OrderOverviewCard(orderData)
                VerticalSpacer(R.dimen.size_16dp)
                // The card only sets the flag. The sheet itself is composed further down in this
                // block.
                OrderItemCard(orderData) { showCostBreakup.value = true }
                VerticalSpacer(R.dimen.size_16dp)
                OrderDetailsCard(orderData)
                VerticalSpacer(R.dimen.size_16dp)
                // A null history list is shown as empty, so the card shows only its title.
                OrderTimelineCard(orderData.deviceOrderHistory.orEmpty()) { showTimeline.value = true }
                VerticalSpacer(R.dimen.size_16dp)
            }
            // The sheets sit inside the orderData check. If the state leaves Success while a sheet
            // is open, the sheet disappears but its flag stays true, and it reopens when a Success
            // state returns.
            if (showCostBreakup.value) {
                ModalBottomSheet(
                    onDismissRequest = { showCostBreakup.value = false },
                    sheetState = costBreakupSheetState
                ) {
                    // The sheet gets the same order snapshot as the cards, so its figures match
                    // what is on screen.
                    CostBreakupContent(orderData)
                }
            }
            if (showTimeline.value) {
                ModalBottomSheet(
                    onDismissRequest = { showTimeline.value = false },
                    sheetState = timelineSheetState
                ) {
                    OrderDetailsStatusContent(orderData.deviceOrderHistory.orEmpty())
                }
            }
        }
    }
}

/**
 * Amount and tax card. The amount row uses the subtotal only, so a null subtotal shows an empty
 * value here.
 */
@Composable
fun OrderDetailsCard(details: DeviceOrderDetails) {
    CustomCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.size_16dp)),
        backgroundColor = colorResource(R.color.new_card_bg),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(dimensionResource(R.dimen.size_1dp), colorResource(R.color.edit_text_border))
    ) {
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.size_16dp))) {
            DetailRow(stringResource(R.string.amount), details.subTotalAmountFormatted.orEmpty())
            VerticalSpacer(R.dimen.size_16dp)
            DetailRow(stringResource(R.string.tax), details.taxAmountFormatted.orEmpty())
        }
    }
}

/**
 * Only the first line item is used, and only for its description. If lineItems is null or empty,
 * or the description is null, the title and its spacer are skipped and the card starts at the
 * total row.
 */
@Composable
fun OrderItemCard(details: DeviceOrderDetails, onCostBreakupClick: () -> Unit) {
    val item = details.lineItems?.firstOrNull()
    CustomCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.size_16dp)),
        backgroundColor = colorResource(R.color.new_card_bg),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(dimensionResource(R.dimen.size_1dp), colorResource(R.color.edit_text_border))
    ) {
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.size_16dp))) {
            item?.description?.let {
                AppText(fontWeight = FontWeight.SemiBold, 
                    text = it,
                    fontSize = textSizeResource(R.dimen.text_size_15sp)
                )
                VerticalSpacer(R.dimen.size_16dp)
            }
            DetailRow(stringResource(R.string.total), details.netAmountFormatted.orEmpty())
            VerticalSpacer(R.dimen.size_16dp)
            // Only this text is clickable, not the whole card. Tapping it calls the callback,
            // which opens the cost breakup sheet.
            AppText(fontWeight = FontWeight.SemiBold, 
                text = stringResource(R.string.cost_breakup),
                fontSize = textSizeResource(R.dimen.text_size_15sp),
                modifier = Modifier.clickable(onClick = onCostBreakupClick)
            )
        }
    }
}

/**
 * Maps a raw status code to badge colours. Matching is exact and case-sensitive. Any code not
 * listed, including the empty string, gets the same green style as completed orders. The label
 * comes in separately, so the text shown can differ from the code that picks the colours.
 */
@Composable
fun OrderStatusBadge(status: String, label: String) {
    val badgeStyle = when (status) {
        "terminal_deployed", "completed", "paid", "activated", "installation_completed" -> Triple(
            colorResource(R.color.payment_success_bg),
            R.drawable.ic_success,
            colorResource(R.color.payment_success_text_color)
        )
        "deactivated", "cancelled" -> Triple(
            colorResource(R.color.payment_cancelled_color),
            R.drawable.ic_cancelled,
            colorResource(R.color.payment_cancelled_color)
        )
        "pending_for_delivery", "pending_for_payment", "pending", "document_pending" -> Triple(
            colorResource(R.color.payment_refunded_bg),
            R.drawable.ic_warning_symbol,
            colorResource(R.color.payment_refunded_text_color)
        )
        "installation_scheduled", "dispatched", "merchant_installation_scheduled",
        "assigned_to_engineer", "processing" -> Triple(
            colorResource(R.color.payment_link_active_status),
            R.drawable.ic_active,
            colorResource(R.color.payment_link_active_status)
        )
        else -> Triple(
            colorResource(R.color.payment_success_bg),
            R.drawable.ic_success,
            colorResource(R.color.payment_success_text_color)
        )
    }
    // Only the first and third values of the chosen Triple are passed on, as background and text
    // colour.
    LabelBadge(
        displayText = label,
        textColor = badgeStyle.third,
        backgroundColor = badgeStyle.first
    )
}

/**
 * Shows the whole history inline, not lazily, so every entry is composed at once. The lazy list in
 * the sheet is the scrolling view of the same data.
 */
@Composable
fun OrderTimelineCard(list: List<DeviceOrderHistory>, onTimelineClick: () -> Unit) {
    CustomCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.size_16dp)),
        backgroundColor = colorResource(R.color.new_card_bg),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(dimensionResource(R.dimen.size_1dp), colorResource(R.color.edit_text_border))
    ) {
        Column(
            modifier = Modifier
                .clickable(onClick = onTimelineClick)
                .padding(dimensionResource(R.dimen.size_16dp))
        ) {
            AppText(fontWeight = FontWeight.SemiBold, 
                text = stringResource(R.string.order_timeline),
                fontSize = textSizeResource(R.dimen.text_size_17sp)
            )
            VerticalSpacer(R.dimen.size_16dp)
            list.forEachIndexed { index, item ->
                OrderHistoryItem(
                    historyInfo = item,
                    isLastItem = index == list.lastIndex
                )
            }
        }
    }
}

/**
 * One timeline row. The left column of fixed width holds a round avatar and, except on the last
 * row, a connector line. The right column holds the description and a "by" line. The 24dp bottom
 * padding on non-last rows spaces the text in step with the connector.
 */
@Composable
fun OrderHistoryItem(historyInfo: DeviceOrderHistory, isLastItem: Boolean) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.width(dimensionResource(R.dimen.size_40dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val contact = historyInfo.createdBy
            // Five history types have their own icon. Any other type, and a null type, falls back
            // to initials.
            val statusIcon = when (historyInfo.type) {
                "installation_scheduled" -> R.drawable.ic_installation_schedule
                "refunded" -> R.drawable.ic_comments_refund_pending
                "assigned_to_engineer" -> R.drawable.ic_engineer_assigned
                "device_order_created" -> R.drawable.ic_device_ordered
                "installation_completed" -> R.drawable.ic_device_installed
                else -> null
            }
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.size_40dp))
                    .background(Color.LightGray, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                if (statusIcon != null) {
                    LabeledIcon(
                        statusIcon,
                        Modifier.size(dimensionResource(R.dimen.size_22dp))
                    )
                } else {
                    // Up to two upper-case initials of the contact name
                    val initials = contact?.name
                        ?.split(" ")
                        ?.mapNotNull { it.firstOrNull()?.uppercaseChar()?.toString() }
                        ?.take(2)
                        ?.joinToString("")
                        ?: "ZP"
                    AppText(
                        text = initials,
                        fontSize = textSizeResource(R.dimen.text_size_13sp),
                        color = Color.DarkGray
                    )
                }
            }
            // The connector has a fixed 40dp height and is not measured against the text beside
            // it.
            if (!isLastItem) {
                Box(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.size_2dp))
                        .height(dimensionResource(R.dimen.size_40dp))
                        .background(colorResource(R.color.order_avatar_line), RectangleShape)
                )
            }
        }
        Spacer(Modifier.width(dimensionResource(R.dimen.size_12dp)))
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    bottom = if (isLastItem) {
                        dimensionResource(R.dimen.size_0dp)
                    } else {
                        dimensionResource(R.dimen.size_24dp)
                    }
                )
        ) {
            // A null or blank description is skipped entirely. The 4dp spacer still follows, so
            // the "by" line keeps its gap from the top.
            historyInfo.description?.takeIf { it.isNotBlank() }?.let {
                AppText(fontWeight = FontWeight.SemiBold, 
                    text = it,
                    fontSize = textSizeResource(R.dimen.text_size_15sp),
                    color = colorResource(R.color.ebony_950)
                )
            }
            VerticalSpacer(R.dimen.size_4dp)
            val defaultName = stringResource(R.string.zoho_payments)
            // With no creator name, the default name string is used. The formatted name is then
            // joined with the optional date part.
            val byText = stringResource(R.string.by_label, historyInfo.createdBy?.name ?: defaultName)
            // The date part is added only for a non-blank time. It is wrapped by the separator
            // string resource; otherwise an empty string is appended.
            val dateText = historyInfo.createdTimeFormatted?.takeIf { it.isNotBlank() }?.let {
                stringResource(R.string.bullet_separator, it)
            }
            AppText(
                text = byText + (dateText ?: ""),
                fontSize = textSizeResource(R.dimen.text_size_13sp),
                color = colorResource(R.color.ebony_500)
            )
        }
    }
}

/*
 * Renders a paged, filterable and sortable payments list with Jetpack Compose. PaymentsListScreen
 * collects the view model's id list, loading flag, error text and page context, and it watches the
 * last visible row to call loadMorePages. The chips in FilterSummary and the round button open
 * five bottom sheets, and each pick goes back to the view model. Each row holds only a payment id:
 * PaymentCardById draws it from the view model's shared paymentMap, and fetches and stores the
 * entry through the repository when it is missing. PaymentCard turns the raw status string into a
 * badge through parsePaymentStatus and statusColors.
 */
package app.payment.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import config.AppConfig
import app.payments.comments.DateFilterOptions
import app.payments.comments.PaymentsListViewModel
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.DateFilter
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.PaymentMethod2
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.PaymentStatus as StatusFilter
import com.zoho.payments.zplibrary.payments.data.database.entity.PaymentsEntity
import com.zoho.payments.zplibrary.payments.domain.model.SortColumn
import app.payments.status.PaymentStatus
import app.ui.AppText
import app.ui.CardLayoutUtils.CustomCard
import app.ui.CustomFontType
import app.ui.fontFamilyOf
import app.ui.LabeledIcon
import app.ui.LeadingIconItem
import app.ui.PullRefreshContainer
import app.ui.SearchField
import app.ui.SearchToolbar
import app.ui.SelectionBottomSheet
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.screens.refunds.navigation.RefundRoutes
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort
import org.koin.compose.viewmodel.koinViewModel
import java.util.Locale

/**
 * Sort columns paired with their label resources, in display order. SortSheet lists the options it
 * receives, but it always looks up the label of the current sort in this list.
 */
val SORT_OPTIONS = listOf(
    SortColumn.DATE to R.string.sort_date_time,
    SortColumn.AMOUNT to R.string.amount
)

@Composable
fun PaymentsListScreen(
    navController: NavController,
    viewModel: PaymentsListViewModel = koinViewModel(),
) {
    // Collected with collectAsState, these three keep updating even while the screen is stopped;
    // only the page context below follows the lifecycle.
    val paymentList = viewModel.paymentsFlow.collectAsState()
    val isLoading = viewModel.loadingFlow.collectAsState()
    val errorMessage = viewModel.errorMessageFlow.collectAsState()
    val listState = rememberLazyListState()
    // The page context holds the current filters, sort, search text and their display labels, and
    // every sheet and chip below reads its selection from it.
    val pageContext = viewModel.uiStateFlow.collectAsStateWithLifecycle().value

    // One flag per bottom sheet; setting a flag to true composes that sheet at the end of this
    // function.
    val showStatusSheet = remember { mutableStateOf(false) }
    val showDateFilterSheet = remember { mutableStateOf(false) }
    val showMethodSheet = remember { mutableStateOf(false) }
    val showTypeSheet = remember { mutableStateOf(false) }
    val showSortSheet = remember { mutableStateOf(false) }
    val selectedFilterId = remember { mutableStateOf("") }
    // Computed once per composition of the screen, so a later change to the app's feature list is
    // not seen until the screen is recreated. A null appMeta or features yields false.
    val cardsEnabled = remember {
        AppConfig.appMeta?.features?.contains("pos_terminal") == true
    }

    // Loads the next page when the last visible row is the last id in the list. With 20 ids, index
    // 19 satisfies 19 >= 19 and calls loadMorePages, unless a load is already running.
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the index changes. If the end is reached during a load, no
        // further call happens until the user scrolls to another index.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastVisibleIndex ->
                if (lastVisibleIndex != null &&
                    lastVisibleIndex >= paymentList.value.size - 1 &&
                    !isLoading.value
                ) {
                    viewModel.loadMorePages()
                }
            }
    }

    // The top bar's search icon swaps the bar for a search field; closing it clears the search.
    val showSearch = remember { mutableStateOf(false) }
    // Seeded from the page context only on the first composition; after that, the search handlers
    // keep it in step.
    val searchText = remember { mutableStateOf(pageContext.searchText) }
    Scaffold(topBar = {
        if (showSearch.value) {
            SearchField(
                stringResource(R.string.payment_list_placeholder),
                ResetSearchAction(showSearch, searchText, pageContext, viewModel),
                SearchQueryChangeHandler(viewModel, pageContext, searchText),
            )
        } else {
            PaymentsTopBar(
                onBack = { navController.popBackStack() },
                onFilter = { showSearch.value = true },
            )
        }
    }, containerColor = colorResource(R.color.ebony_25)) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // Each chip opens its sheet; the round clear_all button opens the sort sheet.
            FilterSummary(
                selectedStatus = stringResource(pageContext.statusFormattedValue),
                selectedDate = stringResource(pageContext.dateFormattedValue),
                selectedMethod = stringResource(pageContext.paymentMethodFormattedValue),
                selectedType = pageContext.paymentTypeFormattedValue,
                showPaymentType = cardsEnabled,
                onClearStatus = { showStatusSheet.value = true },
                onClearDate = { showDateFilterSheet.value = true },
                onClearType = { showTypeSheet.value = true },
                onClearMethod = { showMethodSheet.value = true },
                onClearAll = { showSortSheet.value = true },
            )
            // Order matters: an error shows only when the list is empty. An empty list that is
            // still loading falls through to PaymentsList, so the pull-refresh indicator is what
            // the user sees.
            when {
                paymentList.value.isEmpty() && !errorMessage.value.isNullOrEmpty() ->
                    ErrorMessage(errorMessage.value.orEmpty())

                // Shown only after loading has finished with no ids and no error text.
                paymentList.value.isEmpty() && !isLoading.value -> EmptyPaymentsState()

                else -> PaymentsList(
                    navController = navController,
                    paymentList = paymentList.value,
                    listState = listState,
                    isLoading = isLoading.value,
                    onRefresh = { viewModel.refreshList() },
                    onSelect = PaymentDetailNavigation(navController),
                    viewModel = viewModel,
                    paymentMap = viewModel.paymentMap,
                )
            }
        }
    }

    // Every sheet below, except the sort sheet, sends the pick to the view model and then closes
    // itself.
    if (showStatusSheet.value) {
        StatusSheet(
            selectedStatus = pageContext.selectedStatus,
            statusOptions = PaymentsListViewModel.getStatusOptions(),
            onStatusSelected = { status, _ ->
                viewModel.onStatusFilterSelected(status)
                showStatusSheet.value = false
            },
            onDismiss = { showStatusSheet.value = false },
        )
    }

    if (showDateFilterSheet.value) {
        DateFilterSheet(
            selected = pageContext.selectedDateOption,
            onDateFilterSelected = { dateFilter, _ -> viewModel.onDateFilterSelected(dateFilter); showDateFilterSheet.value = false },
            onDismiss = { showDateFilterSheet.value = false },
        )
    }

    // Checking cardsEnabled here as well keeps the type sheet closed even if its flag is set while
    // the type chip is hidden.
    if (showTypeSheet.value && cardsEnabled) {
        PaymentTypeSheet(
            selected = pageContext.paymentTypeValue,
            typeOptions = PaymentsListViewModel.getPaymentTypeOptions(),
            onPaymentTypeSelected = { type, _ -> viewModel.onTypeFilterSelected(type); showTypeSheet.value = false },
            onDismiss = { showTypeSheet.value = false },
        )
    }

    if (showMethodSheet.value) {
        PaymentMethodSheet(
            selected = pageContext.paymentMethodValue,
            methodOptions = PaymentsListViewModel.getPaymentMethodUIOptions(),
            onPaymentMethodSelected = { method, _ ->
                viewModel.onPaymentMethodSelected(method)
                showMethodSheet.value = false
            },
            onDismiss = { showMethodSheet.value = false },
        )
    }

    // The sort sheet stays open after a pick and closes only through onDismiss, so several sort
    // changes can be made in one visit.
    if (showSortSheet.value) {
        SortSheet(selectedSort = pageContext.sort,
            onDismiss = { showSortSheet.value = false },
            sortOptions = SORT_OPTIONS,
            onSortClick = { sort -> viewModel.onSortSelected(sort) })
    }
}

@Composable
fun DateFilterSheet(
    selected: DateFilter?,
    onDateFilterSelected: (DateFilter, String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Builds the option list from DateFilterOptions, resolving each label resource in the current
    // locale on every recomposition.
    SelectionBottomSheet<DateFilter>(
        title = stringResource(R.string.select_period),
        selected = selected,
        options = DateFilterOptions.options.map { (id, labelRes) ->
            id to stringResource(labelRes)
        },
        onDismiss = onDismiss,
        onSelect = onDateFilterSelected,
    )
}

@Composable
fun PaymentTypeSheet(
    selected: String?,
    typeOptions: Map<String, String>,
    onPaymentTypeSelected: (String, String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Type options already carry display strings, so they are passed through without a resource
    // lookup.
    SelectionBottomSheet<String>(
        title = stringResource(R.string.select_payment_method),
        selected = selected,
        options = typeOptions.map { (id, label) ->
            id to label
        },
        onDismiss = onDismiss,
        onSelect = onPaymentTypeSelected,
    )
}

@Composable
fun PaymentMethodSheet(
    selected: PaymentMethod2?,
    methodOptions: Map<PaymentMethod2, Int>,
    onPaymentMethodSelected: (PaymentMethod2, String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Keys are PaymentMethod2 values and labels are string resources, resolved here.
    SelectionBottomSheet<PaymentMethod2>(
        title = stringResource(R.string.select_payment_method),
        selected = selected,
        options = methodOptions.map { (id, labelRes) ->
            id to stringResource(labelRes)
        },
        onDismiss = onDismiss,
        onSelect = onPaymentMethodSelected,
    )
}

@Composable
fun StatusSheet(
    selectedStatus: StatusFilter, statusOptions: Map<StatusFilter, Int>,
    onStatusSelected: (StatusFilter, String) -> Unit, onDismiss: () -> Unit
) {
    // Unlike the other sheets, the status selection is not nullable, so one status is always
    // marked.
    SelectionBottomSheet<StatusFilter>(
        title = stringResource(R.string.select_status),
        selected = selectedStatus,
        options = statusOptions.map { (id, labelRes) ->
            id to stringResource(labelRes)
        },
        onDismiss = onDismiss,
        onSelect = onStatusSelected,
    )
}

@Composable
private fun PaymentsTopBar(
    onBack: () -> Unit,
    onFilter: () -> Unit,
) {
    // The search icon does not filter directly; it opens the search field in the screen's top bar.
    SearchToolbar(
        title = stringResource(R.string.payments),
        onSearchClick = onFilter,
        onBackPress = onBack,
    )
}

@Composable
private fun PaymentsList(
    navController: NavController,
    paymentList: List<String>,
    listState: LazyListState,
    isLoading: Boolean,
    onRefresh: () -> Unit,
    onSelect: (String) -> Unit,
    viewModel: PaymentsListViewModel,
    paymentMap: SnapshotStateMap<String, PaymentsEntity>,
) {
    // The refresh indicator follows the screen's loading flag, so it also spins while a further
    // page is loading.
    PullRefreshContainer(
        refreshing = isLoading,
        onPullRefresh = onRefresh,
        content = {
            LazyColumn(state = listState) {
                // The ids are the item keys, so each id must appear only once, because LazyColumn
                // rejects duplicate keys. Keying also keeps each row's remembered state attached
                // to its id when the list shifts.
                items(paymentList, key = { it }) { paymentId ->
                    val onRefund = remember(paymentMap, paymentId, navController) {
                        {
                            // The map is read when the lambda runs, not when it is built, so an
                            // entry fetched after the row appeared is still used.
                            val payment = paymentMap[paymentId]
                            // A missing payment still navigates, with currency "INR" and amount
                            // "0.00"; the contact is the email, else the phone, else "-".
                            val currency = payment?.currency ?: "INR"
                            val amount = payment?.amount ?: "0.00"
                            val contact = payment?.customerEmail ?: payment?.phone ?: "-"
                            // The email goes in both as its own argument, which may be null, and
                            // as the contact when it is present.
                            navController.navigate(
                                RefundRoutes.CreateRefund(
                                    paymentId,
                                    payment?.customerEmail,
                                    amount,
                                    contact,
                                    currency,
                                    null,
                                    null,
                                )
                            )
                        }
                    }
                    PaymentCardById(
                        paymentId = paymentId,
                        viewModel = viewModel,
                        paymentMap = paymentMap,
                        onSelect = onSelect,
                        onDismiss = onRefund,
                    )
                }
            }
        },
    )
}


@Composable
fun PaymentCardById(
    paymentId: String,
    viewModel: PaymentsListViewModel,
    paymentMap: SnapshotStateMap<String, PaymentsEntity>,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The map entry seeds the slot when this id's slot is first composed, and the slot is tied to
    // the id by the key in items. The card draws the map's current entry, so a later write to
    // paymentMap (the view model's, when the cached status changes) reaches it.
    val paymentState = remember { mutableStateOf(paymentMap[paymentId]) }
    // A row starts in the loading state only when the map had no entry for its id when it was
    // first composed.
    val loadingState = remember { mutableStateOf(paymentState.value == null) }

    // Keyed by paymentId, so the fetch runs once per id for as long as this row stays composed.
    LaunchedEffect(paymentId) {
        // A seeded row never fetches, so it keeps the cached entry until something else writes to
        // the map.
        if (paymentState.value != null) return@LaunchedEffect
        loadingState.value = true
        try {
            val payment = viewModel.repository.fetchPayment(paymentId)
            if (payment != null) {
                // Storing into the shared map lets the refund action and later compositions of
                // this id use the fetched payment without another request.
                paymentMap[paymentId] = payment
                paymentState.value = payment
            }
        } catch (e: Exception) {
            // A failed fetch leaves the card without content.
        } finally {
            // Runs on success, on a null result and on failure, so the placeholder never stays up
            // after the fetch ends.
            loadingState.value = false
        }
    }

    if (loadingState.value) {
        ShimmerCard()
    } else {
        (paymentMap[paymentId] ?: paymentState.value)?.let {
            PaymentCard(
                payment = it,
                onSelect = onSelect,
                onDismiss = onDismiss,
            )
        }
    }
}


@Composable
private fun ShimmerCard() {
    // A placeholder with the same background, shape, elevation and border as a payment card, and a
    // fixed height, so rows keep their size while they load.
    CustomCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.size_120dp)),
        backgroundColor = colorResource(R.color.new_card_bg),
        shape = MaterialTheme.shapes.medium,
        elevation = dimensionResource(R.dimen.size_2dp),
        border = BorderStroke(
            dimensionResource(R.dimen.size_1dp), colorResource(R.color.edit_text_border)
        )
    ) { }
}

/**
 * Each text field prefers its server-formatted value, falls back to the raw value, and shows empty
 * text when the payment is null.
 */
@Composable
private fun PaymentCard(
    payment: PaymentsEntity?,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    CustomCard(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .clickable {
                // With a null payment, onSelect receives an empty id.
                onSelect(payment?.paymentId ?: "")
            },
        backgroundColor = colorResource(R.color.new_card_bg),
        shape = MaterialTheme.shapes.medium,
        elevation = dimensionResource(R.dimen.size_2dp),
        border = BorderStroke(
            dimensionResource(R.dimen.size_1dp), colorResource(R.color.edit_text_border)
        )
    ) {
        Row(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_12dp), vertical = dimensionResource(R.dimen.size_8dp)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.size_12dp))
        ) {
            Column(
                modifier = Modifier.weight(1f), verticalArrangement = Arrangement.SpaceBetween
            ) {
                // Spaces are added on both sides of the amount. For example, amountFormatted null
                // and amount "250.00" show " 250.00 ".
                AppText(
                    text = " ${
                        payment?.amountFormatted ?: payment?.amount ?: ""
                    } ", fontFamily = fontFamilyOf(CustomFontType.SEMI_BOLD), color = colorResource(R.color.ebony_950), fontSize = 18.sp
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_4dp)))
                val time = payment?.dateFormatted.orEmpty()
                AppText(
                    text = "$time", fontFamily = fontFamilyOf(CustomFontType.NORMAL), fontSize = 12.sp
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_4dp)))
                Row(
                    modifier = Modifier
                        .background(
                            color = colorResource(R.color.payment_disputed_text_color).copy(alpha = 0.15f),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LabeledIcon(
                        id = R.drawable.ic_payment_type,
                        colorFilter = ColorFilter.tint(colorResource(R.color.payment_disputed_text_color)),
                        modifier = Modifier.size(dimensionResource(R.dimen.size_12dp)),
                        contentDescription = "Payment Icon"
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.size_4dp)))
                    // Only the first character is uppercased, so "card_present" is shown as
                    // "Card_present".
                    AppText(
                        text = payment?.paymentType?.replaceFirstChar { it.uppercase() } ?: "",
                        fontFamily = fontFamilyOf(CustomFontType.NORMAL),
                        color = colorResource(R.color.payment_disputed_text_color),
                        fontSize = 10.sp
                    )
                }
            }
            Column(modifier = Modifier, horizontalAlignment = Alignment.End) {
                // Unknown or missing status strings fall back to SUCEEDED in parsePaymentStatus,
                // so such rows get the success colours and icon, but the badge text below still
                // shows the raw value.
                val status = parsePaymentStatus(payment?.status)
                PaymentStatusBadge(
                    paymentStatus = status,
                    text = payment?.statusFormatted ?: payment?.status.orEmpty(),
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_8dp)))
                // The method chip also pads with spaces, and it shows empty text when
                // paymentMethod is null.
                AppText(
                    text = " ${
                        payment?.paymentMethod?.typeFormatted ?: payment?.paymentMethod?.type.orEmpty()
                    } ",
                    fontFamily = fontFamilyOf(CustomFontType.MEDIUM),
                    color = Color.White,
                    fontSize = 10.sp,
                    modifier = Modifier
                        .background(colorResource(R.color.ebony_450), RoundedCornerShape(dimensionResource(R.dimen.size_16dp)))
                        .padding(
                            horizontal = dimensionResource(R.dimen.size_8dp), vertical = dimensionResource(R.dimen.size_4dp)
                        ))
            }
        }
    }
}

@Composable
fun PaymentStatusBadge(
    paymentStatus: PaymentStatus,
    text: String,
) {
    // The triple is (background colour, icon resource, text colour), in the order statusColors
    // builds it.
    val (bgColor, icon, textColor) = statusColors(paymentStatus)
    // LeadingIconItem's iconTint fills the chip and its backgroundColor tints icon and label.
    LeadingIconItem(
        iconRes = icon,
        displayText = text,
        textColor = textColor,
        backgroundColor = textColor,
        iconTint = bgColor,
    )
}

@Composable
private fun statusColors(status: PaymentStatus): Triple<Color, Int, Color> = when (status) {
    PaymentStatus.SUCEEDED -> Triple(
        colorResource(R.color.payment_success_bg),
        R.drawable.ic_success,
        colorResource(R.color.payment_success_text_color)
    )

    PaymentStatus.REFUNDED -> Triple(
        colorResource(R.color.payment_refunded_bg),
        R.drawable.ic_refund,
        colorResource(R.color.payment_refunded_text_color)
    )

    PaymentStatus.FAILED -> Triple(
        colorResource(R.color.payment_failed_bg),
        R.drawable.ic_cancelled,
        colorResource(R.color.payment_failed_text_color)
    )

    PaymentStatus.DISPUTED -> Triple(
        colorResource(R.color.payment_disputed_bg),
        R.drawable.ic_disputed,
        colorResource(R.color.payment_disputed_text_color)
    )

    PaymentStatus.CANCELLED -> Triple(
        colorResource(R.color.payment_cancelled_color),
        R.drawable.ic_cancelled,
        colorResource(R.color.payment_cancelled_color)
    )

    PaymentStatus.PARTIALLY_REFUNDED -> Triple(
        colorResource(R.color.payment_refunded_bg),
        R.drawable.ic_partial_refund,
        colorResource(R.color.payment_refunded_text_color)
    )

    PaymentStatus.PENDING -> Triple(
        colorResource(R.color.payment_link_active_status),
        R.drawable.ic_active,
        colorResource(R.color.payment_link_active_status)
    )

    PaymentStatus.VOIDED -> Triple(
        colorResource(R.color.payment_voided_bg),
        R.drawable.ic_refund,
        colorResource(R.color.payment_voided_text_color)
    )
}

@Composable
fun FilterSummary(
    selectedStatus: String,
    selectedDate: String,
    selectedMethod: String,
    selectedType: String,
    showPaymentType: Boolean,
    onClearStatus: () -> Unit,
    onClearDate: () -> Unit,
    onClearType: () -> Unit,
    onClearMethod: () -> Unit,
    onClearAll: () -> Unit,
) {
    // The chip row takes all remaining width and scrolls sideways, so the round button at the end
    // always stays visible however many chips there are.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .horizontalScroll(rememberScrollState())
                .padding(
                    horizontal = dimensionResource(R.dimen.size_16dp),
                    vertical = dimensionResource(R.dimen.size_12dp)
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            InfoRow(
                label = stringResource(R.string.status_label), text = selectedStatus,
                onClick = onClearStatus
            )
            VerticalSpacer(R.dimen.size_16dp)
            InfoRow(
                label = stringResource(R.string.date_label), text = selectedDate,
                onClick = onClearDate
            )
            VerticalSpacer(R.dimen.size_16dp)
            // The type chip and its spacer appear only when showPaymentType is true, so the chip
            // count is three or four.
            if (showPaymentType) {
                InfoRow(
                    label = stringResource(R.string.type), text = selectedType,
                    onClick = onClearType
                )
                VerticalSpacer(R.dimen.size_16dp)
            }
            InfoRow(
                label = stringResource(R.string.payment_method), text = selectedMethod,
                onClick = onClearMethod
            )
        }
        // The button is a 35dp circle drawn by its border. Its label has to fit inside at 10sp
        // with 4dp of padding.
        IconButton(
            onClick = onClearAll,
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.size_10dp))
                .border(
                    dimensionResource(R.dimen.size_1dp), colorResource(R.color.ebony_150), CircleShape
                )
                .size(dimensionResource(R.dimen.size_35dp)),
        ) {
            AppText(
                text = (stringResource(R.string.clear_all)),
                color = colorResource(R.color.ebony_300),
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(4.dp)
            )
        }
    }
}


@Composable
fun InfoRow(
    label: String,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping before clickable keeps the ripple inside the rounded shape. The row draws its own
    // modifier chain, not the modifier parameter.
    Row(
        modifier = Modifier
            .clip(MaterialTheme.shapes.large)
            .clickable(onClick = onClick)
            .background(colorResource(R.color.ebony_0), MaterialTheme.shapes.large)
            .border(
                dimensionResource(R.dimen.size_1dp), colorResource(R.color.ebony_150), MaterialTheme.shapes.large
            )
            .padding(
                horizontal = dimensionResource(R.dimen.size_13dp),
                vertical = dimensionResource(R.dimen.size_10dp)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The label is shown with a colon and a trailing space, then the value, then a small down
        // arrow as a hint that tapping it opens a choice.
        AppText(
            text = "$label: ",
            color = colorResource(R.color.ebony_450),
            fontSize = textSizeResource(R.dimen.text_size_14sp),
        )
        VerticalSpacer(R.dimen.size_2dp)
        AppText(
            text = text, fontSize = textSizeResource(R.dimen.text_size_14sp)
        )
        VerticalSpacer(R.dimen.size_5dp)
        LabeledIcon(
            id = R.drawable.ic_down_arrow,
            modifier = Modifier.size(dimensionResource(R.dimen.size_10dp)),
        )
    }
}

@Composable
private fun EmptyPaymentsState() {
    // The bottom padding lifts the empty-state content up from the bottom of the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.text_size_16sp))
            .padding(bottom = dimensionResource(R.dimen.size_100dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LabeledIcon(
            id = R.drawable.ic_payments_list_empty,
            contentDescription = stringResource(R.string.no_payments_found),
        )
        VerticalSpacer(R.dimen.size_24dp)
        AppText(
            text = (stringResource(R.string.no_payments_found)),
            textAlign = TextAlign.Center,
            fontSize = textSizeResource(R.dimen.zf_size_16sp),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortSheet(
    selectedSort: Sort,
    onDismiss: () -> Unit,
    sortOptions: List<Pair<SortColumn, Int>>,
    onSortClick: (Sort) -> Unit,
) {
    // When the current column is not in SORT_OPTIONS, the label falls back to R.string.oldest.
    val sortCode = SORT_OPTIONS.find { it.first == selectedSort.column }
    val selectedSortLabel = stringResource(sortCode?.second ?: R.string.oldest)
    val context = LocalContext.current
    // These three are seeded only on the first composition. While the sheet stays open, it follows
    // its own picks and ignores any later selectedSort from the caller.
    val currentOrder = remember { mutableStateOf(selectedSort.order) }
    val currentColumn = remember { mutableStateOf(selectedSort.column) }
    val selectedSortLabelState = remember { mutableStateOf(selectedSortLabel) }
    val primaryColor = colorResource(R.color.primary_color)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = colorResource(R.color.new_card_bg),
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // The header chip only shows the current sort label, and tapping it does nothing.
        InfoRow(
            label = "Sort by",
            text = selectedSortLabelState.value,
            onClick = {},
        )
        VerticalSpacer(R.dimen.size_16dp)
        for ((column, labelResId) in sortOptions) {
            // The currently selected column is drawn in the primary colour and the others in the
            // default text colour.
            val isSelected = currentColumn.value == column
            AppText(
                text = stringResource(labelResId),
                fontSize = 16.sp,
                color = if (isSelected) primaryColor else colorResource(R.color.ebony_950),
                modifier = Modifier
                    .clickable {
                        // Picking another column keeps the current order; picking the selected one
                        // again flips it. The new Sort is reported immediately, without waiting for
                        // dismiss.
                        SortToggleAction(currentColumn.value == column, currentOrder, currentColumn, column, selectedSortLabelState, context, labelResId)()
                        // Reads the state after SortToggleAction has updated it, so the reported
                        // Sort has the new column and order.
                        onSortClick(Sort(currentColumn.value, currentOrder.value))
                    }
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    .fillMaxWidth()
            )
            // A divider goes between options but not after the last one; two options give exactly
            // one divider.
            if (column != sortOptions.last().first) {
                HorizontalDivider(
                    color = colorResource(R.color.ebony_950), modifier = Modifier.padding(vertical = 4.dp), thickness = 0.5.dp
                )
            }
        }
    }
}

@Composable
private fun ErrorMessage(errorMessage: String) {
    // Shows a generic heading over the view model's raw message, both centred.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            AppText(
                text = stringResource(R.string.common_error),
                textAlign = TextAlign.Center,
                fontSize = textSizeResource(R.dimen.zf_size_16sp),
            )
            VerticalSpacer(R.dimen.size_8dp)
            AppText(
                text = errorMessage,
                textAlign = TextAlign.Center,
                color = colorResource(R.color.ebony_450),
                fontSize = textSizeResource(R.dimen.zf_size_14sp),
            )
        }
    }
}

/**
 * Matches the exact lowercase keys only; any other value, including different case such as "Visa",
 * gets the default card icon.
 */
fun cardIconRes(cardType: String): Int {
    return when (cardType) {
        "visa" -> R.drawable.ic_card_visa
        "master_card" -> R.drawable.ic_card_mastercard
        "amex" -> R.drawable.ic_card_amex
        "rupay" -> R.drawable.ic_card_rupay
        "discover" -> R.drawable.ic_card_discover
        "diners" -> R.drawable.ic_card_diners
        "jcb" -> R.drawable.ic_card_jcb
        "union_pay" -> R.drawable.ic_card_unionpay
        else -> R.drawable.ic_card_default
    }
}

/**
 * A card payment uses the brand icon when cardType is given, and the generic card icon otherwise.
 * For example, ("card", "amex") gives ic_card_amex and ("card", null) gives ic_card. A null or
 * unlisted method also gives ic_card.
 */
fun paymentMethodIconRes(method: String?, cardType: String?): Int {
    return when (method) {
        "card" -> if (cardType != null) {
            cardIconRes(cardType)
        }else{
            R.drawable.ic_card
        }

        "upi" -> R.drawable.ic_upi
        "net_banking", "ach_debit" -> R.drawable.ic_net_banking
        "wallet" -> R.drawable.ic_wallet
        "bank_transfer" -> R.drawable.ic_bank_transfer
        else -> R.drawable.ic_card
    }
}

/**
 * Lowercases with Locale.ROOT so the match does not depend on the device language, so "REFUNDED"
 * maps to REFUNDED. A null value or any value not listed here yields SUCEEDED.
 */
fun parsePaymentStatus(value: String?): PaymentStatus {
    return when (value?.lowercase(Locale.ROOT)) {
        "canceled" -> PaymentStatus.CANCELLED
        "pending" -> PaymentStatus.PENDING
        "failed" -> PaymentStatus.FAILED
        "voided" -> PaymentStatus.VOIDED
        "succeeded" -> PaymentStatus.SUCEEDED
        "refunded" -> PaymentStatus.REFUNDED
        "disputed" -> PaymentStatus.DISPUTED
        "partially_refunded" -> PaymentStatus.PARTIALLY_REFUNDED
        else -> PaymentStatus.SUCEEDED
    }
}

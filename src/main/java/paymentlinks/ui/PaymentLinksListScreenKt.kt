/*
 * Shows a list of payment links that can be filtered, searched and paged, and that loads each card
 * on demand. PaymentLinksListScreen collects the id list, the refresh flag, the error message and
 * the filter state from PaymentLinksListViewModel. It draws either the titled bar or the search
 * field, then the filter row, then one of the error state, the empty state or the list.
 * PaymentLinksList passes each id to PaymentLinkCardById, which takes the entity from a cache
 * shared by every row in one refresh, or loads it through the view model's repository and shows a
 * placeholder meanwhile. Status and date choices from the bottom sheets go back through
 * applyFilters together with the current search query.
 */
package paymentlinks.ui

import entity.PaymentLinkEntity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.flow.drop
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import app.ui.AppText
import app.ui.CardLayoutUtils
import app.ui.LabeledIcon
import app.ui.PullRefreshContainer
import app.ui.SearchField
import androidx.compose.ui.res.painterResource
import app.ui.SelectionBottomSheet
import app.ui.TitledAppBar
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import org.koin.compose.viewmodel.koinViewModel
import paymentlinks.viewmodel.PaymentLinksListViewModel
import paymentlinks.viewmodel.paymentLinkStatusLabels
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.DateFilter
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.PaymentStatus
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort
import app.payment.ui.InfoRow
import com.zoho.payments.zplibrary.payments.domain.model.SortColumn
import com.zoho.payments.zplibrary.payments.domain.model.SortOrder
import paymentlinks.viewmodel.dateFilterLabels

/**
 * Turns each filter's label resource into a string, so the sheet gets (filter, text) pairs.
 * onDateFilterSelected receives both the chosen filter and its text.
 */
@Composable
fun DateFilterSheet(
    selectedFilter: DateFilter?,
    onDateFilterSelected: (DateFilter, String) -> Unit,
    onDismiss: () -> Unit,
) = SelectionBottomSheet(
    title = stringResource(R.string.select_date),
    selected = selectedFilter,
    options = dateFilterLabels.map { (filter, labelRes) -> Pair(filter, stringResource(labelRes)) },
    onDismiss = onDismiss,
    onSelect = onDateFilterSelected,
)

/**
 * Same pattern as DateFilterSheet. Every PaymentStatus that can be selected needs an entry in
 * paymentLinkStatusLabels, or it will not appear as an option.
 */
@Composable
fun StatusFilterSheet(
    selectedStatus: PaymentStatus,
    onStatusSelected: (PaymentStatus, String) -> Unit,
    onDismiss: () -> Unit,
) = SelectionBottomSheet(
    title = stringResource(R.string.select_status),
    selected = selectedStatus,
    options = paymentLinkStatusLabels.map { (status, labelRes) -> Pair(status, stringResource(labelRes)) },
    onDismiss = onDismiss,
    onSelect = onStatusSelected,
)

/**
 * Centers a fixed error heading with the caller's message under it in a muted color.
 * PaymentLinksListScreen shows this in place of the list whenever the view model reports an error.
 */
@Composable
fun ErrorState(message: String) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            AppText(
                text = stringResource(R.string.common_error),
                textAlign = TextAlign.Center,
                fontSize = textSizeResource(R.dimen.zf_size_16sp),
            )
            VerticalSpacer(R.dimen.size_8dp)
            AppText(
                text = message,
                textAlign = TextAlign.Center,
                fontSize = textSizeResource(R.dimen.zf_size_14sp),
                color = colorResource(R.color.ebony_450),
            )
        }
    }
}

/**
 * The bottom padding raises the centered icon and text above the true middle of the area.
 */
@Composable
fun EmptyPaymentLinks() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(R.dimen.text_size_16sp))
            .padding(bottom = dimensionResource(R.dimen.size_100dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LabeledIcon(R.drawable.ic_payment_links_empty)
        VerticalSpacer(R.dimen.size_16dp)
        AppText(
            text = stringResource(R.string.no_payment_links_found),
            textAlign = TextAlign.Center,
            fontSize = textSizeResource(R.dimen.zf_size_16sp),
        )
    }
}

@Composable
fun PaymentLinksTopBar(onBack: () -> Unit, onCreate: () -> Unit, onSearch: () -> Unit) = TitledAppBar(
    title = stringResource(R.string.payment_links),
    navigation = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
    actions = {
        IconButton(onClick = onSearch) { Icon(painterResource(R.drawable.ic_search_icon), contentDescription = null) }
        IconButton(onClick = onCreate) { Icon(Icons.Default.Add, contentDescription = stringResource(R.string.create_payment_link)) }
    },
)

@Composable
fun FilterRow(
    statusLabel: String,
    dateLabel: String,
    onClearFilters: () -> Unit,
    onStatusClick: () -> Unit,
    onDateClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.size_16dp),
                vertical = dimensionResource(R.dimen.size_12dp),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets this inner row take only the width left beside the clear button, and
        // horizontalScroll lets long status and date labels scroll. Without the weight, the labels
        // could push the clear button off screen.
        Row(
            modifier = Modifier
                .weight(1f)
                .horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            InfoRow(stringResource(R.string.status_label), statusLabel, onStatusClick)
            VerticalSpacer(R.dimen.size_16dp)
            InfoRow(stringResource(R.string.date_label), dateLabel, onDateClick)
        }
        // The clear button has a fixed size and a circular border, and it stays at the row's end
        // whatever the labels' width.
        IconButton(
            onClick = onClearFilters,
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.size_10dp))
                .border(
                    dimensionResource(R.dimen.size_1dp),
                    colorResource(R.color.ebony_150),
                    CircleShape,
                )
                .size(dimensionResource(R.dimen.size_35dp)),
        ) {
            Icon(imageVector = Icons.Default.Clear, contentDescription = null)
        }
    }
}

@Composable
fun PaymentLinksList(
    links: List<String>,
    listState: LazyListState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onLinkClick: (String) -> Unit,
    viewModel: PaymentLinksListViewModel,
) {
    // Links fetched by id are kept here so a card scrolled back into view is not fetched again; a
    // refresh starts a new cache, so the rows read the refreshed links.
    val cache = remember(isRefreshing) { SnapshotStateMap<String, PaymentLinkEntity>() }
    // A pull on the container calls onRefresh. The refresh flag from the view model drives both
    // the spinner and the cache reset above.
    PullRefreshContainer(onPullRefresh = onRefresh, refreshing = isRefreshing, content = {
        LazyColumn(state = listState) {
            // Each id is the row's key, so the per-row state in PaymentLinkCardById stays with its
            // id when rows move. The ids must be unique, because LazyColumn rejects duplicate
            // keys.
            items(links, key = { it }) { id ->
                PaymentLinkCardById(id, cache, viewModel, onLinkClick)
            }
        }
    })
}

@Composable
fun PaymentLinkCard(
    link: PaymentLinkEntity,
    onClick: (String) -> Unit,
) {
    val context = LocalContext.current
    CardLayoutUtils.CustomCard(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .clickable { onClick(link.paymentLinkId) },
        backgroundColor = colorResource(R.color.new_card_bg),
        elevation = dimensionResource(R.dimen.size_2dp),
        border = BorderStroke(dimensionResource(R.dimen.size_1dp), colorResource(R.color.edit_text_border)),
        shape = MaterialTheme.shapes.medium,
    ) {
        PaymentLinkItem(link = link, context = context)
    }
}

@Composable
fun PaymentLinkCardPlaceholder() = CardLayoutUtils.CustomCard(
    modifier = Modifier
        .fillMaxWidth()
        .height(dimensionResource(R.dimen.size_120dp)),
    backgroundColor = colorResource(R.color.new_card_bg),
    border = BorderStroke(dimensionResource(R.dimen.size_1dp), colorResource(R.color.edit_text_border)),
    shape = MaterialTheme.shapes.medium,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun PaymentLinkCardById(
    paymentLinkId: String,
    cache: SnapshotStateMap<String, PaymentLinkEntity>,
    viewModel: PaymentLinksListViewModel,
    onLinkClick: (String) -> Unit,
) {
    // Keyed on cache, so when a refresh replaces the map this re-reads from the new, empty map and
    // gets null. The row then loads again instead of keeping the old entity.
    var linkState by remember(cache) { mutableStateOf(cache[paymentLinkId]) }
    // Starts as true when the id is not cached, so the placeholder shows on the very first frame,
    // before the effect below has run.
    var isLoading by remember(cache) { mutableStateOf(linkState == null) }

    // Fetches the link only when it was not found in the cache.
    LaunchedEffect(paymentLinkId, cache) {
        // A cached entity needs no request, and isLoading is already false for it.
        if (linkState != null) return@LaunchedEffect
        isLoading = true
        val link = viewModel.repository.deletePaymentLink(paymentLinkId)

        // On a null result the cache and linkState are left unchanged. Once isLoading turns false,
        // the row draws nothing.
        if (link != null) {
            cache[paymentLinkId] = link
            linkState = link
        }

        isLoading = false
    }

    if (isLoading) {
        PaymentLinkCardPlaceholder()
    } else {
        linkState?.let { PaymentLinkCard(it, onLinkClick) }
    }
}

@Composable
fun PaymentLinksListScreen(
    navController: NavController,
    viewModel: PaymentLinksListViewModel = koinViewModel(),
) {
    // These three delegates read the State on each access. The effect lambdas below therefore see
    // current values even though those effects are keyed only on listState.
    val paymentLinkIds by viewModel.paymentLinkIds.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    val listState = rememberLazyListState()
    var showStatusSheet by remember { mutableStateOf(false) }
    var showDateSheet by remember { mutableStateOf(false) }
    var showSortSheet by remember { mutableStateOf(false) }
    // The query holder and the search-open flag; the search bar replaces the top bar while open.
    val searchQueryState = remember { mutableStateOf("") }
    val searchQuery by searchQueryState
    val searchOpen = remember { mutableStateOf(false) }
    // The lifecycle-aware collector stops collecting while the screen is below STARTED. The other
    // flows use plain collectAsState.
    val filterState = viewModel.filterState.collectAsStateWithLifecycle().value

    // Requests the next page once the last loaded row becomes visible.
    LaunchedEffect(listState) {
        // snapshotFlow emits again only when the last visible index changes. Example: with 20 ids,
        // lastIndex is 19, so showing row 19 calls loadMore, and scrolling within rows 0 to 18
        // does not.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastVisibleIndex ->
                if (!isRefreshing && lastVisibleIndex != null && lastVisibleIndex >= paymentLinkIds.lastIndex) {
                    viewModel.loadMore()
                }
            }
    }

    // Rows are keyed by id, so a reload whose first row is new (the reopened list's page 1, new filters) would keep the
    // list's place on the old first row: the list shows from its top instead. A next page keeps the first row and the place.
    LaunchedEffect(listState) {
        // drop(1) skips the value present when the effect starts, so the first composition does
        // not scroll. Appending a page leaves the first id the same, so nothing is emitted.
        snapshotFlow { paymentLinkIds.firstOrNull() }.drop(1).collect { listState.requestScrollToItem(0) }
    }

    Scaffold(
        topBar = {
            if (searchOpen.value) {
                // While the search field is open it replaces the whole top bar, back and create
                // buttons included, until searchOpen is set back to false.
                SearchField(
                    stringResource(R.string.payment_link_list_placeholder),
                    SearchResetAction(searchOpen, searchQueryState, filterState, viewModel),
                    SearchQueryHandler(viewModel, filterState, searchQueryState),
                )
            } else {
                PaymentLinksTopBar(
                    onBack = { navController.popBackStack() },
                    onCreate = { viewModel.onCreatePaymentLink(navController, filterState, searchQuery) },
                    onSearch = { searchOpen.value = true },
                )
            }
        },
        containerColor = colorResource(R.color.ebony_25),
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            FilterRow(
                statusLabel = stringResource(paymentLinkStatusLabels.getValue(filterState.selectedStatus)),
                dateLabel = filterState.dateFilter?.let { stringResource(dateFilterLabels.getValue(it)) }.orEmpty(),
                onClearFilters = { viewModel.clearFilters() },
                onStatusClick = { showStatusSheet = true },
                onDateClick = { showDateSheet = true },
            )
            val message = errorMessage
            // The order matters: an error hides the list even when ids exist. An empty list counts
            // as empty only when no refresh is running, so the first load shows the list with its
            // refresh indicator instead of the empty state.
            when {
                message != null -> ErrorState(message)
                paymentLinkIds.isEmpty() && !isRefreshing -> EmptyPaymentLinks()
                else -> PaymentLinksList(
                    links = paymentLinkIds,
                    listState = listState,
                    isRefreshing = isRefreshing,
                    onRefresh = { viewModel.refresh() },
                    onLinkClick = { id -> viewModel.openPaymentLink(navController, id) },
                    viewModel = viewModel,
                )
            }
        }
    }

    // Each sheet is shown only while its flag is true. Choosing an option or dismissing the sheet
    // clears the flag, so the sheet closes either way.
    if (showStatusSheet) {
        StatusFilterSheet(
            selectedStatus = filterState.selectedStatus,
            onStatusSelected = { status, _ ->
                showStatusSheet = false
                viewModel.applyFilters(filterState.copy(selectedStatus = status), searchQuery)
            },
            onDismiss = { showStatusSheet = false },
        )
    }

    if (showDateSheet) {
        DateFilterSheet(
            selectedFilter = filterState.dateFilter,
            onDateFilterSelected = { dateFilter, _ ->
                showDateSheet = false
                viewModel.applyFilters(filterState.copy(dateFilter = dateFilter), searchQuery)
            },
            onDismiss = { showDateSheet = false },
        )
    }

    if (showSortSheet) {
        SelectionBottomSheet(
            stringResource(R.string.sort_date_time),
            filterState.sort?.column,
            sortOptions.map { (column, labelRes) -> Pair(column, stringResource(labelRes)) },
            { showSortSheet = false },
            { column, _ ->
                showSortSheet = false
                viewModel.applyFilters(filterState.copy(sort = Sort(column, filterState.sort?.order ?: SortOrder.DESCENDING)), searchQuery)
            },
        )
    }
}

@Composable
fun PaymentLinkStatusBadge(
    status: String?,
    label: String,
) {
    // Only these four exact lowercase strings get their own colors and icon. Null or any other
    // value falls to the else branch.
    val (backgroundColor, icon, textColor) = when (status) {
        "active" -> Triple(colorResource(R.color.pl_active_status_bg), R.drawable.ic_pl_active, colorResource(R.color.pl_active_status_text_color))
        "paid" -> Triple(colorResource(R.color.pl_paid_bg), R.drawable.ic_success, colorResource(R.color.pl_paid_text_color))
        "expired" -> Triple(colorResource(R.color.pl_expired_bg), R.drawable.ic_expired, colorResource(R.color.pl_expired_text_color))
        "canceled" -> Triple(colorResource(R.color.pl_cancelled_bg), R.drawable.ic_cancelled, colorResource(R.color.pl_cancelled_text_color))
        else -> Triple(colorResource(R.color.pl_active_status_bg), R.drawable.ic_active, colorResource(R.color.pl_active_status_text_color))
    }

    StatusChip(icon, backgroundColor, label, textColor, backgroundColor)
}

val sortOptions = listOf(
    Pair(SortColumn.CREATED_TIME, R.string.sort_date_time),
    Pair(SortColumn.AMOUNT, R.string.amount),
)

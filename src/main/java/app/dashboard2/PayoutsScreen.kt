/*
 * Builds the organization dashboard screen and the small composables it is made from.
 * OrganizationScreen reads the view permissions from AppConfig, asks DashboardViewModel once to
 * load payment and payout data, and passes the shared state holders and permission flags on to
 * BalanceSectionContent. DurationCard keeps its own selected date range and label, opens
 * DurationSelector as a bottom sheet, and reports each pick to its caller. PayoutsSection turns
 * one DataState<PayoutSummary> into two PayoutDetailItem cards. Each card shows a shimmer, error
 * text, a DotIndicatorRow mask or the formatted amount.
 */
package app.dashboard2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import config.AppConfig
import payout.PayoutSummary
import app.ui.AppText
import app.ui.CardLayoutUtils.CustomCard
import app.ui.LabeledIcon
import app.ui.SelectionBottomSheet
import app.ui.VerticalSpacer
import app.ui.shimmerLoading
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.dashboard.domain.model.CategoryDetail
import androidx.navigation.NavController
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun OrganizationScreen(
    orgName : String,
    navController : NavController,
    isModernTheme : Boolean,
    viewModel : DashboardViewModel = koinViewModel()
) {
    // isRefreshing is handed on as the MutableState object, so BalanceSectionContent can both read
    // and write it.
    val isRefreshing = remember { mutableStateOf(false) }
    // The balance and amounts start hidden; the eye icon shows them.
    val isBalanceVisible = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val view = LocalView.current

    // The safe-call chain with == true turns a missing appMeta, permission or dashboard node into
    // false, so that section neither loads nor is enabled.
    val hasPaymentDashboardPermission =
        AppConfig.appMeta?.permission?.paymentsDashboard?.canView == true

    val hasPayoutPermission =
        AppConfig.appMeta?.permission?.payoutsDashboard?.canView == true

    // LaunchedEffect(Unit) runs once, when the screen enters composition, and not on
    // recomposition. The permission values are the ones read at that moment; a permission that
    // changes later triggers no load until the screen is composed again.
    LaunchedEffect(Unit) {
        if (hasPaymentDashboardPermission) {
            viewModel.sendIntent(DashboardIntent.LoadPayment)
        }
        if (hasPayoutPermission) {
            viewModel.sendIntent(DashboardIntent.LoadPayout)
        }
    }
    // The effect does nothing when it starts and only registers the cleanup below.
    DisposableEffect(Unit) {
        onDispose {
            // Hide the soft keyboard when the screen leaves the composition
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // A flags value of 0 sets no hide flags. If the service lookup returns null, the safe
            // cast and ?. skip the call instead of throwing.
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    Scaffold { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // BalanceSectionContent returns a value that is invoked right away with innerPadding.
            BalanceSectionContent(
                isLoading = isModernTheme,
                pageController = navController,
                title = orgName,
                showBalance = hasPaymentDashboardPermission,
                dashboardViewModel = viewModel,
                isBalanceVisible = isBalanceVisible,
                isEnabled = hasPayoutPermission,
                context = context,
                isRefreshing = isRefreshing
            )(innerPadding)
        }
    }
}

/**
 * The order of durationOptions is the order of the rows in the sheet. onSelect receives both the
 * chosen DateOption and its localized label.
 */
@Composable
fun DurationSelector(
    selectedOption : DateOption,
    onOptionSelected : (DateOption, String) -> Unit,
    onDismiss : () -> Unit
) {
    // The labels are resolved with stringResource during composition, so they follow the current
    // locale each time the sheet is composed.
    val durationOptions = listOf(
        Pair(
            DateOption.LAST_30_DAYS,
            stringResource(R.string.date_option_last_30_days)
        ),
        Pair(
            DateOption.THIS_MONTH,
            stringResource(R.string.date_option_this_month)
        ),
        Pair(
            DateOption.THIS_YEAR,
            stringResource(R.string.date_option_this_year)
        ),
        Pair(
            DateOption.PREVIOUS_MONTH,
            stringResource(R.string.date_option_previous_month)
        ),
        Pair(
            DateOption.PREVIOUS_YEAR,
            stringResource(R.string.date_option_previous_year)
        )
    )

    SelectionBottomSheet(
        title = stringResource(R.string.select_duration),
        selected = selectedOption,
        options = durationOptions,
        onDismiss = onDismiss,
        onSelect = onOptionSelected
    )
}

@Composable
fun NavigableRow(
    title : String,
    onClick : () -> Unit,
) {
    // clip comes before clickable, so the press ripple stays inside the rounded shape. The padding
    // that follows lies inside the touch area.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.size_16dp))
    Box(
        modifier = Modifier
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(
                horizontal = dimensionResource(R.dimen.size_3dp),
                vertical = dimensionResource(R.dimen.size_6dp)
            )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppText(
                text = title,
                color = colorResource(R.color.ebony_950),
                fontSize = textSizeResource(R.dimen.text_size_14sp)
            )
            VerticalSpacer(R.dimen.size_5dp)
            // size(10dp) is applied before padding(start = 4dp), so the icon is drawn in the 6dp
            // that remains. It is then rotated 90 degrees.
            LabeledIcon(
                id = R.drawable.ic_next,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.size_10dp))
                    .padding(start = dimensionResource(R.dimen.size_4dp))
                    .rotate(90f),
                colorFilter = ColorFilter.tint(colorResource(R.color.ebony_950))
            )
        }
    }
}

/**
 * localSpacing is a dimension resource id, not a Dp. take stops at the end of the six-item list,
 * so a count above six still draws six icons. A count of zero draws an empty row, and a negative
 * count makes take throw IllegalArgumentException.
 */
@Composable
fun DotIndicatorRow(
    color : Color,
    size : Dp,
    count : Int,
    localSpacing : Int = R.dimen.size_7dp
) {
    val iconList = listOf(
        R.drawable.ic_hide_detail_one,
        R.drawable.ic_hide_detail_two,
        R.drawable.ic_hide_detail_one,
        R.drawable.ic_hide_detail_three,
        R.drawable.ic_hide_detail_one,
        R.drawable.ic_hide_detail_four,
    )

    // take() keeps the first count icons: six for a hidden balance, three for a payout amount.
    val slicedList = iconList.take(count)

    Row {
        slicedList.forEach { iconResId ->
            LabeledIcon(
                id = iconResId,
                modifier = Modifier.size(size),
                colorFilter = ColorFilter.tint(color),
            )
            // A spacer follows every icon, including the last, which leaves a trailing gap.
            VerticalSpacer(localSpacing)
        }
    }
}

@Composable
fun DurationCard(
    durationSummary : DataState<List<CategoryDetail>>,
    onDurationChange : (DateOption) -> Unit
) {
    val context = LocalContext.current

    // duration controls whether the bottom sheet is shown. FailureListContent sets it to true
    // through the duration callback.
    var duration by remember { mutableStateOf(false) }
    // The default option and the default label both name the last 30 days, so they match before
    // the user picks anything.
    var selectedOption by remember { mutableStateOf(DateOption.LAST_30_DAYS) }
    // The label is read with context.getString only on the first composition. remember keeps that
    // string, so a later locale change leaves it unchanged until this state is recreated.
    var selectedLabel by remember { mutableStateOf(context.getString(R.string.date_option_last_30_days)) }

    if (duration) {
        DurationSelector(
            selectedOption,
            { option, label ->
                selectedOption = option
                selectedLabel = label
                onDurationChange(option)
                duration = false
            },
            { duration = false }
        )
    }

    CustomCard(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = colorResource(R.color.new_card_bg),
        border = BorderStroke(
            dimensionResource(R.dimen.size_1dp),
            colorResource(R.color.edit_text_border)
        )
    ) {
        // The card content receives only the label and a callback that opens the sheet; the
        // selected option itself stays here.
        FailureListContent(
            durationSummary = durationSummary,
            selectedLabel = selectedLabel,
            duration = { duration = true }
        )
    }
}

/**
 * The right side is chosen in a fixed order: loading, then error, then hidden, then the value. For
 * example, isLoading = true together with isError = true still shows the shimmer.
 */
@Composable
fun PayoutDetailItem(
    isAmountVisible : Boolean = true,
    isLoading : Boolean = false,
    isError : Boolean = false,
    title : String?,
    value : String? = null,
    subValue : String? = null
) {
    Row(
        modifier = Modifier
            .background(colorResource(R.color.new_card_bg), MaterialTheme.shapes.medium)
            .border(
                dimensionResource(R.dimen.size_1dp),
                colorResource(R.color.edit_text_border),
                MaterialTheme.shapes.medium
            )
            .padding(
                horizontal = dimensionResource(R.dimen.size_16dp),
                vertical = dimensionResource(R.dimen.size_20dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            // A null title is shown as "-".
            AppText(text = title ?: "-")
            VerticalSpacer(R.dimen.size_5dp)
            // In the error state the second text line is left out, and the error message on the
            // right takes its place.
            if (!isError) {
                AppText(
                    text = if (isLoading) stringResource(R.string.loading) else value.toString(),
                    color = colorResource(R.color.ebony_450)
                )
            }
        }
        // This spacer separates the text column from the amount area on the right.
        VerticalSpacer(R.dimen.size_40dp)
        if (isLoading) {
            Box(
                modifier = Modifier
                    .size(
                        width = dimensionResource(R.dimen.size_25dp),
                        height = dimensionResource(R.dimen.size_16dp)
                    )
                    .shimmerLoading()
            )
        } else if (isError) {
            AppText(
                text = stringResource(R.string.error_loading_payouts),
                color = colorResource(R.color.common_red_color),
                fontSize = textSizeResource(R.dimen.text_size_15sp)
            )
        } else if (!isAmountVisible) {
            // Masked placeholder shown while amounts are hidden
            DotIndicatorRow(
                colorResource(R.color.ebony_150),
                dimensionResource(R.dimen.size_15dp),
                3,
                R.dimen.size_4dp
            )
        } else {
            AppText(
                text = subValue ?: "-",
                fontSize = textSizeResource(R.dimen.text_size_17sp)
            )
        }
    }
}

/**
 * Both cards sit in a horizontally scrolling row, so together they may be wider than the screen.
 */
@Composable
fun PayoutsSection(
    isAmountVisible : Boolean,
    nextPayoutDetails : DataState<PayoutSummary>
) {
    AppText(
        text = stringResource(R.string.payouts),
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
        fontSize = textSizeResource(R.dimen.text_size_18sp)
    )
    VerticalSpacer(R.dimen.size_15dp)
    Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
        VerticalSpacer(R.dimen.size_16dp)
        // Loading and Error are matched by value, and Success is matched by type so that its data
        // can be read.
        when (nextPayoutDetails) {
            DataState.Loading -> {
                PayoutDetailItem(
                    isLoading = true,
                    title = stringResource(R.string.next_payout)
                )
            }

            DataState.Error -> {
                PayoutDetailItem(
                    isError = true,
                    title = stringResource(R.string.next_payout)
                )
            }

            is DataState.Success -> {
                // For example, a nextPayout with amountFormatted "1,200.00" and currency "INR"
                // gives the subValue "1,200.00 INR". A blank or null amount, or a null nextPayout,
                // gives the "none" string, and a missing date falls back to "-".
                PayoutDetailItem(
                    isAmountVisible = isAmountVisible,
                    title = stringResource(R.string.next_payout),
                    value = nextPayoutDetails.data.nextPayout?.dateFormatted
                        ?: "-",
                    subValue = nextPayoutDetails.data.nextPayout?.let { detail ->
                        val amount = detail.amountFormatted
                        if (amount != null && amount.isNotBlank()) {
                            "$amount ${detail.currency}"
                        } else stringResource(R.string.none)
                    } ?: stringResource(R.string.none)
                )
            }
        }
        VerticalSpacer(R.dimen.size_16dp)
        // Both cards read the same summary state, so they always show loading and error together.
        // Only the accessor differs: nextPayout here, previousPayout below.
        when (nextPayoutDetails) {
            DataState.Loading -> {
                PayoutDetailItem(
                    isLoading = true,
                    title = stringResource(R.string.previous_payout)
                )
            }

            DataState.Error -> {
                PayoutDetailItem(
                    isError = true,
                    title = stringResource(R.string.previous_payout)
                )
            }

            is DataState.Success -> {
                // This card uses the same fallbacks as the next-payout card, applied to
                // previousPayout.
                PayoutDetailItem(
                    isAmountVisible = isAmountVisible,
                    title = stringResource(R.string.previous_payout),
                    value = nextPayoutDetails.data.previousPayout?.dateFormatted
                        ?: "-",
                    subValue = nextPayoutDetails.data.previousPayout?.let { detail ->
                        val amount = detail.amountFormatted
                        if (amount != null && amount.isNotBlank()) {
                            "$amount ${detail.currency}"
                        } else stringResource(R.string.none)
                    } ?: stringResource(R.string.none)
                )
            }
        }
        // This trailing spacer mirrors the leading 16dp spacer, so the last card does not touch
        // the end of the scroll area.
        VerticalSpacer(R.dimen.size_16dp)
    }
}

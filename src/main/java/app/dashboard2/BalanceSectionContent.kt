/*
 * Renders the dashboard balance screen as a composable object that callers build with current
 * values and then call with the scaffold's inner padding. A header row on a blue background holds
 * a clickable title that navigates to Routes.SwitchOrg, and a sheet with rounded top corners sits
 * below it. When isLoading is true the sheet shows NoDashboardAccessContent. Otherwise it is a
 * pull-to-refresh scroll column that can show the available balance from
 * dashboardViewModel.summaryState with an eye toggle, followed by PaymentSummaryCard. isRefreshing
 * and isBalanceVisible are MutableState objects owned by the caller, and this code writes to both
 * of them.
 */
package app.dashboard2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import app.ui.AppText
import app.ui.CardLayoutUtils.CustomCard
import app.ui.LabeledIcon
import app.ui.PullRefreshContainer
import app.ui.VerticalSpacer
import app.ui.shimmerLoading
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.navigation.Routes
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Draws the title header and, below it, a sheet with rounded top corners. isBalanceVisible is
 * shared state: it is also passed to PaymentSummaryCard, so the eye toggle here changes what
 * that content sees too.
 */
class BalanceSectionContent(
    val isLoading: Boolean,
    val pageController: NavController,
    val title: String,
    val showBalance: Boolean,
    val dashboardViewModel: DashboardViewModel,
    val isBalanceVisible: MutableState<Boolean>,
    val isEnabled: Boolean,
    val context: Context,
    val isRefreshing: MutableState<Boolean>
) {
    /**
     * Takes the scaffold padding, applies its top inset to the header, and passes the whole value
     * on to NoDashboardAccessContent or PaymentSummaryCard.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The outer column fills the screen with the header colour. The sheet below is clipped to
        // a shape with rounded top corners, so this colour shows through at those corners.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.azure_radiance_650))
                .fillMaxSize()
        ) {
            // ── Balance Card Body ──────────────────────────────────────────
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = innerPadding.calculateTopPadding())
                    .padding(dimensionResource(R.dimen.size_16dp))
            ) {
                // The header gets the top inset from innerPadding plus 16dp on every side, then a
                // further 20dp above the title row.
                VerticalSpacer(R.dimen.size_20dp)

                // Title row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Remembered so the same source survives recomposition; with indication set to
                    // null below, tapping the title draws no ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    // Keyed on pageController, so the lambda is rebuilt only when a different
                    // controller is passed in; the same lambda instance is otherwise reused as the
                    // click handler.
                    val onTitleClick = remember(pageController) {
                        { pageController.navigate(Routes.SwitchOrg) }
                    }
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onTitleClick
                            )
                    ) {
                        LabeledIcon(
                            id = R.drawable.ic_organization,
                            colorFilter = ColorFilter.tint(colorResource(R.color.ebony_50))
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.size_13dp)))
                        AppText(
                            text = title,
                            color = colorResource(R.color.ebony_50),
                            fontSize = textSizeResource(R.dimen.text_size_18sp)
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.size_6dp)))
                        LabeledIcon(
                            id = R.drawable.ic_arrow_down,
                            modifier = Modifier.size(dimensionResource(R.dimen.size_20dp)),
                            contentDescription = null
                        )
                    }
                    // Takes up the leftover width so the clickable group stays at the start edge
                    // and its touch area covers only the icons and the title.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }

            // Only the top two corners are rounded, by 24dp. The same shape clips the scroll
            // column and the balance column and shapes both cards, so their top edges follow one
            // curve.
            val shape = RoundedCornerShape(
                topStart = dimensionResource(R.dimen.size_24dp),
                topEnd = dimensionResource(R.dimen.size_24dp)
            )
            // ── Balance Section ────────────────────────────────────────

            if (isLoading) {
                // While isLoading is true, this card takes the remaining height through
                // weight(1f), and no pull-to-refresh container is set up.
                CustomCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    backgroundColor = colorResource(R.color.ebony_25),
                    shape = shape
                ) {
                    // The content object is built and invoked in the same expression; it uses only
                    // the bottom inset of innerPadding.
                    NoDashboardAccessContent(innerPadding)()
                }

            } else {
                // Pulling the column reloads the sections the permissions allow; the indicator
                // stops once they have all finished.
                val scope = rememberCoroutineScope()
                // The indicator follows isRefreshing.value. Setting it to true before launching
                // makes the indicator appear at once, without waiting for the coroutine to start.
                PullRefreshContainer(
                    refreshing = isRefreshing.value,
                    onPullRefresh = {
                        isRefreshing.value = true
                        scope.launch {
                            // joinAll suspends until every returned job has completed, whether it
                            // succeeded or failed, so isRefreshing goes back to false only after
                            // the slowest reload ends. If the remembered scope is cancelled
                            // because this composable leaves composition, the reset line after it
                            // does not run.
                            DashboardLoadEffect(showBalance, dashboardViewModel, isEnabled).joinAll()
                            isRefreshing.value = false
                        }
                    },
                    content = {
                Column(
                    modifier = Modifier
                        .clip(shape)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    // When showBalance is false, the whole balance block and its eye toggle are
                    // skipped, and PaymentSummaryCard sits directly at the top of the scroll
                    // column.
                    if (showBalance) {
                        VerticalSpacer(R.dimen.size_15dp)
                        // Read on each composition and matched below against Loading, Error and
                        // Success; each case fills the amount slot differently, and the toggle
                        // icon follows in every case.
                        val summaryState = dashboardViewModel.summaryState.value
                        // ── Available balance ────────────────────────
                        Column(
                            modifier = Modifier
                                .clip(shape)
                                .fillMaxWidth()
                                .padding(horizontal = dimensionResource(R.dimen.size_16dp))
                        ) {
                            AppText(
                                text = stringResource(R.string.available_balance),
                                color = colorResource(R.color.ebony_150),
                                fontSize = textSizeResource(R.dimen.text_size_16sp)
                            )
                            VerticalSpacer(R.dimen.size_10dp)
                            // ── Amount row ───────────────────────────
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                when (summaryState) {
                                    // A 50 by 16 dp shimmer box stands in for the amount until
                                    // data arrives.
                                    DataState.Loading -> {
                                        // Shimmer placeholder while loading
                                        Box(
                                            modifier = Modifier
                                                .size(
                                                    width = dimensionResource(R.dimen.size_50dp),
                                                    height = dimensionResource(R.dimen.size_16dp)
                                                )
                                                .shimmerLoading()
                                        )
                                    }

                                    is DataState.Error -> {
                                        // An error replaces the amount with red text, and the eye
                                        // toggle is still drawn beside it.
                                        AppText(
                                            text = stringResource(R.string.error_loading_balance),
                                            color = colorResource(R.color.common_red_color),
                                            fontSize = textSizeResource(R.dimen.size_18dp)
                                        )
                                    }

                                    is DataState.Success -> {
                                        // The visibility flag matters only in the Success case;
                                        // the loading and error views look the same whether the
                                        // balance is hidden or shown.
                                        if (isBalanceVisible.value) {
                                            // ── Toggleable visibility ────────────────────
                                            val currentBalance = summaryState.data?.currentBalance
                                            // Gives "-" when data, currentBalance, amount or
                                            // currency is null, or when amount or currency is
                                            // blank. For amount "1500.00" and currency "INR" it
                                            // gives "1500.00 INR". The amount string is shown
                                            // exactly as it arrives, with no number formatting.
                                            val balanceText = currentBalance?.let { balance ->
                                                val amount = balance.amount
                                                val currency = balance.currency
                                                if (amount.isNullOrBlank() || currency.isNullOrBlank()) "-" else "$amount $currency"

                                            } ?: "-"
                                            AppText(
                                                text = balanceText,
                                                color = colorResource(R.color.white),
                                                fontSize = textSizeResource(R.dimen.text_size_28sp)
                                            )

                                        } else {
                                            // Masked placeholder while the balance is hidden
                                            DotIndicatorRow(
                                                color = colorResource(R.color.dashboard_icon_shape_color),
                                                size = dimensionResource(R.dimen.size_20dp),
                                                count = 6
                                            )

                                        }
                                    }
                                }
                                VerticalSpacer(R.dimen.size_10dp)
                                // ── Inline toggle button ─────────────────────
                                val isBalanceVisibleState = remember {
                                    // remember has no key, so this action is created once and
                                    // stays bound to the isBalanceVisible instance seen on first
                                    // composition. It is then reused as the eye icon's click
                                    // handler.
                                    ToggleStateAction(isBalanceVisible)
                                }
                                // The icon reads the same state as the amount above, so both
                                // change in the same recomposition. clip before clickable keeps
                                // the press feedback circular, and padding after clickable adds
                                // 5dp of touch area around the icon.
                                LabeledIcon(
                                    id = if (isBalanceVisible.value)
                                        R.drawable.ic_eye_open
                                    else R.drawable.ic_eye_closed,
                                    modifier = Modifier
                                        .clip(CircleShape)
                                        .clickable(onClick = isBalanceVisibleState)
                                        .padding(dimensionResource(R.dimen.size_5dp)),
                                    colorFilter = ColorFilter.tint(colorResource(R.color.ebony_50))
                                )
                            }
                            VerticalSpacer(R.dimen.size_16dp)
                        }

                    }

                    // Fills the rest of the scroll column and hosts PaymentSummaryCard, which
                    // receives the same padding, flags, view model, controller and context as this
                    // screen.
                    CustomCard(
                        modifier = Modifier
                            .fillMaxSize(),
                        backgroundColor = colorResource(R.color.ebony_25),
                        shape = shape
                    ) {
                        PaymentSummaryCard(
                            innerPadding,
                            showBalance,
                            dashboardViewModel,
                            isBalanceVisible,
                            isEnabled,
                            pageController,
                            context
                        )
                    }

                }
                    }
                )
            }
        }
    }
}

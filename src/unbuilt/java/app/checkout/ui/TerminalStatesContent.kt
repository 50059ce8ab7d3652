/*
 * Lays out the terminal home screen inside the scaffold padding. While isLoading is true it shows
 * a landing screen; otherwise it shows tabs, a divider and the body for the selected TerminalTab.
 * Devices shows the pending list states and Orders the completed ones, each with a reload callback
 * into the view model and an item callback that navigates by id. Settings hands the navigator to
 * the onboarding route. Each callback is remembered against the objects it captures, so children
 * get stable lambdas across recompositions.
 */
package app.checkout.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.checkout.TerminalTab
import app.checkout.TerminalViewModel
import app.common.AppDivider
import e6.i0_2

@Composable
fun TerminalStatesContent(
    innerPadding: PaddingValues,
    viewModel: TerminalViewModel,
    context: Context,
    navigator: i0_2,
    isLoading: State<Boolean>,
    screenState: State<TerminalTab>,
    pendingItems: State<List<Any>>,
    pendingFlag: State<Boolean>,
    pendingTitle: State<String>,
    completedItems: State<List<Any>>,
    completedFlag: State<Boolean>,
    completedTitle: State<String>
) {
    Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
        if (isLoading.value) {
            // The get-started action needs the context, so it is rebuilt when either the view
            // model or the context changes.
            val onGetStarted = remember(viewModel, context) {
                { viewModel.onGetStarted(context) }
            }
            PosLandingScreen(onGetStarted)
        } else {
            // The tab callback captures only the view model, so it is rebuilt only when the view
            // model changes.
            val onTabSelected = remember(viewModel) {
                { tab: TerminalTab -> viewModel.selectTab(tab) }
            }
            DeviceTabs(screenState.value, onTabSelected)
            AppDivider()
            when (screenState.value) {
                TerminalTab.Devices -> {
                    // Item ids from the pending list go to navigateToTerminalDetail through the
                    // remembered navigator.
                    TerminalList(
                        pendingItems.value,
                        pendingFlag.value,
                        pendingTitle.value,
                        remember(viewModel) {
                            { viewModel.loadTerminals() }
                        },
                        remember(navigator) {
                            { id: String -> navigateToTerminalDetail(navigator, id) }
                        }
                    )
                }

                TerminalTab.Orders -> {
                    OrderList(
                        completedItems.value,
                        completedFlag.value,
                        completedTitle.value,
                        remember(viewModel) {
                            { viewModel.loadOrders() }
                        },
                        remember(navigator) {
                            { id: String -> navigateToOrderDetail(navigator, id) }
                        }
                    )
                }

                TerminalTab.Settings -> {
                    // Settings has no list of its own; it renders the onboarding route with the
                    // same navigator.
                    PosOnboardingRoute(navigator)
                }
            }
        }
    }
}

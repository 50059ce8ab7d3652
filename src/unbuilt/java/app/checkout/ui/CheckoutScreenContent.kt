/*
 * Draws the checkout screen for each CheckoutUiState: a full-size spinner while loading, a
 * centered generic error with the state's message on failure, and the product screen on success.
 * Only the success branch also watches the view model's createOrderState. That state toggles a
 * loading dialog, shows a payment error, or navigates to the terminal checkout route once an order
 * is created. The navigation arguments come from the success state's product and the selectedIndex
 * state.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.checkout.viewmodel.CheckoutScreenViewModel
import app.checkout.viewmodel.CheckoutUiState
import app.checkout.viewmodel.CreateOrderState
import app.ui.components.BodyText
import app.ui.components.LabelText
import app.ui.components.LoadingProgressDialog
import app.ui.components.PaymentError
import app.ui.components.ProgressIndicator
import app.ui.components.vSpace
import app.ui.util.pxToSp
import com.zoho.`in`.pay.R
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes

@Composable
internal fun CheckoutScreenContent(
    uiState: State<CheckoutUiState>,
    navController: NavHostController,
    selectedIndex: State<Int>,
    viewModel: CheckoutScreenViewModel
) {
    Scaffold { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // Binding uiState.value to a smart-cast val lets each branch use its own fields, such
            // as message or product. Reading the value here also makes the Box recompose on every
            // state change.
            when (val state = uiState.value) {
                is CheckoutUiState.Loading -> {
                    ProgressIndicator(
                        modifier = Modifier.fillMaxSize()
                    )
                }

                is CheckoutUiState.Error -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        BodyText(
                            text = stringResource(R.string.common_error),
                            fontSize = pxToSp(R.dimen.zf_size_16sp),
                            textAlign = TextAlign.Center
                        )
                        vSpace(dimen = R.dimen.size_8dp)
                        LabelText(
                            text = state.message,
                            fontSize = pxToSp(R.dimen.zf_size_14sp),
                            color = colorResource(R.color.ebony_450),
                            textAlign = TextAlign.Center
                        )

                    }

                }

                is CheckoutUiState.Success -> {

                    // Collection starts only once the UI state is Success and stops when
                    // composition leaves that branch. It also pauses while the lifecycle is below
                    // STARTED.
                    val createOrderState = viewModel.createOrderState.collectAsStateWithLifecycle()
                    // Remembered per entry into the Success branch, so the flag starts false each
                    // time the screen returns to Success.
                    val showPaymentProgress = remember { mutableStateOf(false) }

                    // Any CreateOrderState not matched below leaves showPaymentProgress at its
                    // last value.
                    when (val orderState = createOrderState.value) {
                        is CreateOrderState.CreateOrderProgress -> {
                            // The flag is written while composing. The dialog further down
                            // receives this same state object and sees the change.
                            showPaymentProgress.value = true
                        }

                        is CreateOrderState.CreateOrderError -> {
                            showPaymentProgress.value = false
                            PaymentError(orderState.message, false, null)

                        }

                        is CreateOrderState.CreateOrderSuccess -> {
                            showPaymentProgress.value = false

                            // Captured outside the effect, so the navigation arguments come from
                            // the product of this Success state.
                            val product = state.product

                            // tipAmount is selectedIndex with a floor of 1, so 0 or -1 become 1
                            // and 3 stays 3. The call runs once per CreateOrderSuccess value,
                            // not on each recomposition.
                            LaunchedEffect(orderState) {
                                navController.navigate(
                                    TerminalRoutes.CheckoutScreen(
                                        tipAmount = if (selectedIndex.value < 1) 1 else selectedIndex.value,
                                        productId = product.productId,
                                        productName = product.productName,
                                        productPrice = product.productPrice,
                                        productFinalPrice = product.productFinalPrice,
                                        taxRate = product.taxRate,
                                        taxPercentage = product.taxPercent,
                                        currency = product.currency
                                    )
                                )
                            }
                        }

                        else -> {}

                    }

                    // Receives the MutableState itself rather than a Boolean, so it observes every
                    // change made to the flag above.
                    LoadingProgressDialog(
                        message = stringResource(R.string.common_loding_message),
                        show = showPaymentProgress
                    )

                    // Composed in every Success case, including while an order is in progress or
                    // has failed. Pay now navigates to CheckoutPlanDetails, and back pops this
                    // destination.
                    CheckoutProductScreen(
                        product = state.product,
                        onBackClick = {
                            navController.popBackStack()
                        },
                        onPayNow = {
                            navController.navigate(CheckoutPlanDetails)
                        }
                    )
                }
            }
        }
    }

}

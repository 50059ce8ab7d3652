/*
 * Order-detail variant of the payment launch. On each new setup state it either opens the checkout
 * SDK for the gateway session or shows the setup error and clears the payment-method selection.
 * Results go to an OrderPaymentListener, which reloads this order on success.
 */
package app.checkout.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.checkout.CheckoutViewModel
import app.checkout.OrderDetailViewModel
import app.checkout.PaymentSetupState
import app.checkout.web.CheckoutSdk
import com.zoho.paymentsdk.model.CheckoutOptions

/**
 * The onPaymentSuccess parameter is the order detail view model. It and orderId are only passed
 * through to the listener.
 */
@Composable
fun OrderDetailPaymentEffect(
    context: Context,
    viewModel: CheckoutViewModel,
    checkoutState: State<PaymentSetupState>,
    onPaymentSuccess: OrderDetailViewModel,
    orderId: String
) {
    // Keyed on the state value, so each distinct state runs the block once.
    LaunchedEffect(checkoutState.value) {
        val state = checkoutState.value
        if (state is PaymentSetupState.SessionReady) {
            CheckoutSdk.apiKey = state.oauthZapiKey
            CheckoutSdk.accountId = state.accountId
            CheckoutSdk.initialized = true

            // As in the checkout flow, only the gateway session id is filled in; the remaining
            // arguments are empty strings and null.
            val checkoutOptions = CheckoutOptions(
                state.paymentGatewaySessionId,
                "",
                "",
                "",
                "",
                "",
                "",
                null
            )

            CheckoutSdk.showCheckout(
                context = context,
                options = checkoutOptions,
                callback = OrderPaymentListener(
                    viewModel = viewModel,
                    onPaymentSuccess = onPaymentSuccess,
                    orderId = orderId,
                    context = context
                )
            )
        } else if (state is PaymentSetupState.Error) {
            Toast.makeText(context, state.message, Toast.LENGTH_LONG).show()
            viewModel.resetSelection()
        }
    }
}

/*
 * Drives the checkout screen's payment launch from the view model's setup state. A ready session
 * writes the gateway key and account id into the shared CheckoutSdk object and marks it
 * initialized, then opens checkout for that session. Results go to a CheckoutPaymentListener built
 * with the same context, completion callback and view model.
 */
package app.checkout.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.checkout.CheckoutViewModel
import app.checkout.PaymentSetupState
import app.checkout.web.CheckoutSdk
import com.zoho.paymentsdk.model.CheckoutOptions

/**
 * Opens the checkout SDK once a payment session is ready; on a setup error it
 * shows the message and resets the payment-method selection.
 */
@Composable
fun CheckoutPaymentEffect(
    context: Context,
    viewModel: CheckoutViewModel,
    checkoutState: State<PaymentSetupState>,
    onPaymentComplete: () -> Unit
) {
    // Keyed on the state value, so the block runs once per distinct state; recomposing with an
    // equal state does not open checkout again.
    LaunchedEffect(checkoutState.value) {
        val state = checkoutState.value
        if (state is PaymentSetupState.SessionReady) {
            CheckoutSdk.apiKey = state.oauthZapiKey
            CheckoutSdk.accountId = state.accountId
            CheckoutSdk.initialized = true

            // Only the gateway session id is passed; the six other string arguments are empty and
            // the last is null.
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
                callback = CheckoutPaymentListener(
                    context = context,
                    onPaymentComplete = onPaymentComplete,
                    viewModel = viewModel
                )
            )
        } else if (state is PaymentSetupState.Error) {
            Toast.makeText(context, state.message, Toast.LENGTH_LONG).show()
            viewModel.resetSelection()
        }
    }
}

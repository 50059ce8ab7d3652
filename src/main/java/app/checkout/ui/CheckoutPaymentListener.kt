/*
 * Handles the checkout SDK's result callbacks for the checkout screen. Each outcome shows a long
 * toast, runs the completion callback and resets the payment-method selection, and a success also
 * shows the payment id.
 */
package app.checkout.ui

import android.content.Context
import android.widget.Toast
import app.checkout.CheckoutViewModel
import com.zoho.paymentsdk.model.PaymentError
import com.zoho.paymentsdk.model.PaymentSuccess
import app.checkout.web.PaymentResultListener
import com.zoho.`in`.pay.R

class CheckoutPaymentListener(
    private val context: Context,
    private val onPaymentComplete: () -> Unit,
    private val viewModel: CheckoutViewModel
) : PaymentResultListener {
    override fun onPaymentSuccess(paymentSuccessObject: PaymentSuccess) {
        // The payment id is formatted into the payment_successful_id string resource.
        Toast.makeText(
            context,
            context.getString(
                R.string.payment_successful_id,
                paymentSuccessObject.paymentId
            ),
            Toast.LENGTH_LONG
        ).show()
        onPaymentComplete()
        viewModel.resetSelection()
    }

    override fun onPaymentFailure(paymentFailureObject: PaymentError) {
        Toast.makeText(
            context,
            R.string.payment_failed,
            Toast.LENGTH_LONG
        ).show()
        // Failure resets the selection before onPaymentComplete runs, which is the reverse of the
        // order used on success.
        viewModel.resetSelection()
        onPaymentComplete()
    }
}

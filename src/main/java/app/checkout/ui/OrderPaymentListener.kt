package app.checkout.ui

import android.content.Context
import android.widget.Toast
import app.checkout.CheckoutViewModel
import app.checkout.OrderDetailViewModel
import app.checkout.web.PaymentResultListener
import com.zoho.`in`.pay.R
import com.zoho.paymentsdk.model.PaymentError
import com.zoho.paymentsdk.model.PaymentSuccess

/**
 * Checkout SDK callback for payment outcomes in the order-detail flow.
 *
 * On success it resets the payment-method selection and reloads the order
 * detail; on failure it resets the selection and shows a failure message.
 */
class OrderPaymentListener(
    private val viewModel: CheckoutViewModel,
    private val onPaymentSuccess: OrderDetailViewModel,
    private val orderId: String,
    private val context: Context
) : PaymentResultListener {
    /**
     * The constructor parameter named onPaymentSuccess is an OrderDetailViewModel. Success reloads
     * this listener's orderId.
     */
    override fun onPaymentSuccess(paymentSuccessObject: PaymentSuccess) {
        viewModel.resetSelection()
        onPaymentSuccess.loadOrderDetail(orderId)
    }

    /**
     * Failure does not reload the order detail. The toast uses the context captured when the
     * listener was built.
     */
    override fun onPaymentFailure(paymentFailureObject: PaymentError) {
        viewModel.resetSelection()
        Toast.makeText(context, R.string.payment_failed, Toast.LENGTH_LONG).show()
    }
}

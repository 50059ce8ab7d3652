/*
 * Acts as a (String) -> Unit callback that moves the given controller to the payments detail
 * screen for one payment id.
 */
package app.payment.ui

import androidx.navigation.NavController
import com.zoho.payments.screens.payments.navigation.PaymentsRoutes

class PaymentDetailNavigation(private val navigator: NavController) : (String) -> Unit {
    override fun invoke(paymentId: String) {
        navigator.navigate(PaymentsRoutes.PaymentsDetailScreen(paymentId = paymentId))
    }
}

package app.dashboard2

import androidx.navigation.NavController
import com.zoho.payments.screens.payments.navigation.PaymentsRoutes

/** Opens the details of the payment [paymentId]. */
fun openPaymentDetails(navigator: NavController, paymentId: String) {
    navigator.navigate(PaymentsRoutes.PaymentsDetailScreen(paymentId = paymentId))
}

/** Opens the payments list. */
fun openAllPayments(navigator: NavController) {
    navigator.navigate(PaymentsRoutes.PaymentsListScreen)
}

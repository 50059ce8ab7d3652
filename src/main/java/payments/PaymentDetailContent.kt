package payments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.payment.ui.PaymentDetailsScreen
import com.zoho.payments.screens.payments.navigation.PaymentsRoutes

/**
 * Destination content of a payment's details; the payment id comes from the route.
 */
fun PaymentDetailContent(navController: NavHostController): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    PaymentDetailsScreen(backStackEntry.toRoute<PaymentsRoutes.PaymentsDetailScreen>().paymentId, navController)
}

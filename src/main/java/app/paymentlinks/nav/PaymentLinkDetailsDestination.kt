package app.paymentlinks.nav

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes
import androidx.navigation.NavController
import paymentlinks.ui.PaymentLinkScreen

/**
 * Navigation destination for the payment link details screen.
 */
fun PaymentLinkDetailsDestination(
    navController: NavController,
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val route = backStackEntry.toRoute<PaymentLinksRoutes.PaymentLinkDetailsScreenRoute>()
    PaymentLinkScreen(navController = navController, paymentLinkId = route.paymentLinkId)
}

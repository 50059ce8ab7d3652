package app.paymentlinks.nav

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import paymentlinks.ui.PaymentLinksListScreen

/**
 * Navigation destination for the payment links list screen.
 */
fun PaymentLinksListDestination(
    navController: NavController,
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    PaymentLinksListScreen(navController)
}

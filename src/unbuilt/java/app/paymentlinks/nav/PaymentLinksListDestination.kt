package app.paymentlinks.nav

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import e6.i0_2
import paymentlinks.ui.PaymentLinksListScreen

/**
 * Navigation destination for the payment links list screen.
 */
fun PaymentLinksListDestination(
    navController: i0_2,
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    PaymentLinksListScreen(navController, null)
}

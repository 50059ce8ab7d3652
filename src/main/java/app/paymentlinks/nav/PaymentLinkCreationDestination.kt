/*
 * Supplies the composable content for the payment link creation route: it reads the route from the
 * back stack entry and, when that route carries a raw value, decodes it as JSON into a
 * PaymentLinkNavHelper that is handed to the screen. Without a raw value the screen opens with no
 * helper at all.
 */
package app.paymentlinks.nav

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.zoho.payments.screens.paymentLinks.model.PaymentLinkNavHelper
import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes
import androidx.navigation.NavController
import paymentlinks.ui.CreatePaymentLinkScreen

/**
 * Navigation destination for creating a new payment link.
 */
fun PaymentLinkCreationDestination(
    navController: NavController,
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val route = backStackEntry.toRoute<PaymentLinksRoutes.PaymentLinksCreationScreen>()
    if (route.raw != null) {
        // A route value that cannot be decoded opens the screen without prefilled data.
        val data = route.raw.let { raw ->
            try {
                // Decoding goes through the helper's own json instance, so its settings decide
                // which input is accepted.
                PaymentLinkNavHelper.json.decodeFromString(PaymentLinkNavHelper.serializer(), raw)
            } catch (e: Throwable) {
                null
            }
        }
        // When decoding threw, data is null here, so the helper argument may be null.
        CreatePaymentLinkScreen(navController = navController, helper = data)
    } else {
        CreatePaymentLinkScreen(navController = navController)
    }
}

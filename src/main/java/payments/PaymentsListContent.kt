package payments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.payment.ui.PaymentsListScreen

/**
 * Destination content of the payments list.
 */
fun PaymentsListContent(navController: NavHostController): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    PaymentsListScreen(navController)
}

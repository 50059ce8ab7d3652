package refunds

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.refunds.ui.CreateRefundScreen
import com.zoho.payments.screens.refunds.navigation.RefundRoutes

/**
 * Destination content of the refund form, filled from the route.
 */
fun CreateRefundContent(navController: NavHostController): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    CreateRefundScreen(navController, backStackEntry.toRoute<RefundRoutes.CreateRefund>())
}

package refunds

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.refunds.ui.ConfirmRefundScreen
import com.zoho.payments.screens.refunds.navigation.RefundRoutes

/**
 * Dialog content confirming the refund request the route carries.
 */
fun ConfirmRefundContent(navController: NavHostController): @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
    ConfirmRefundScreen(navController, backStackEntry.toRoute<RefundRoutes.ConfirmRefundScreen>())
}

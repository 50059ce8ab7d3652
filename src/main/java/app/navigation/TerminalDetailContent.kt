/*
 * Renders the terminal detail destination: invoke decodes the TerminalDetailScreen route from the
 * back stack entry and shows DeviceDetailsScreen for its terminal, passing the controller on for
 * further navigation.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.checkout.ui.DeviceDetailsScreen
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes

class TerminalDetailContent(private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedContent: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // The typed route is rebuilt from the back stack entry.
        val args = navBackStackEntry.toRoute<TerminalRoutes.TerminalDetailScreen>()
        // Only terminalId from the decoded route reaches the screen.
        DeviceDetailsScreen(args.terminalId, navController)
    }
}

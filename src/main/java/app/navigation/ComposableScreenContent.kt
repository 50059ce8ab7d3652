package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.checkout.ui.DeviceNavHost

/**
 * Scope and entry go unused; the device host always gets the controller captured at
 * construction.
 */
class ComposableScreenContent(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        DeviceNavHost(navController)
    }
}

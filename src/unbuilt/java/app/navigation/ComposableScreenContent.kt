package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import screens.DeviceNavHost

/**
 * Scope, entry and change flags go unused; the device host always gets the controller captured at
 * construction.
 */
class ComposableScreenContent(private val navController: NavHostController) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        DeviceNavHost(navController, null, composer, 0)
    }
}

package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.applock.AppLockSettingsScreen

/**
 * Destination content that ignores its back-stack entry and shows the app-lock settings screen.
 */
class SettingsRoute(private val navController: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        AppLockSettingsScreen(navController, composer, 0)
    }
}

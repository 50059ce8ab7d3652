package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import applock.screens.EnableAppLockScreen

/**
 * Shows the enable-app-lock screen. It needs no controller or route arguments.
 */
class HomeRoute : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        EnableAppLockScreen(composer, 0)
    }
}

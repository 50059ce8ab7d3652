/*
 * Route content that shows SettingsScreen with the controller. It ignores the back-stack entry and
 * the animation scope.
 */
package app.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.settings.SettingsScreen

fun ServiceRoute(navController: NavHostController): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    SettingsScreen(navController)
}

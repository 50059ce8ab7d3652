/*
 * Route content that shows AppLockSettingsScreen with the controller. It ignores the back-stack
 * entry and the animation scope.
 */
package app.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.applock.AppLockSettingsScreen

fun SettingsRoute(navController: NavHostController): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    AppLockSettingsScreen(navController)
}

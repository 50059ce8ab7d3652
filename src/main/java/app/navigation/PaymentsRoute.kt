/*
 * Route content for the payments destination. It passes the controller to AppLockPaymentsScreen
 * and does not use the back-stack entry.
 */
package app.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.applock.AppLockPaymentsScreen

fun PaymentsRoute(navController: NavHostController): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    AppLockPaymentsScreen(navController)
}

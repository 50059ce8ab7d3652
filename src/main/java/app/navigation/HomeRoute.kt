/*
 * Route content for the home destination. It shows only the app lock enabling screen and ignores
 * the back-stack entry.
 */
package app.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import applock.screens.EnableAppLockScreen

val HomeRoute: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    EnableAppLockScreen()
}

package app.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import login.LoginScreen

/**
 * The login screen; after sign-in AfterSplashAction leaves it for the app-lock screen or the org
 * list.
 */
fun ActivityDestinationContent(
    orgState: MutableState<Boolean>,
    activity: FragmentActivity,
    navController: NavHostController
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    // Reuse the remembered callback unless one of its inputs changed
    val onLogOut = remember(activity, orgState, navController) { AfterSplashAction(orgState, activity, navController) }
    LoginScreen(onLogOut, activity)
}

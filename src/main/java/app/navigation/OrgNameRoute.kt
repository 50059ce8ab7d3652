/*
 * Route content for the organization screen. On every composition it reads the org name from the
 * private ServicePrefs preferences and checks the session state, then shows OrganizationScreen
 * with both.
 */
package app.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import android.content.Context
import androidx.navigation.NavHostController
import app.dashboard2.OrganizationScreen
import app.session.SessionCheck

fun OrgNameRoute(context: Context, navController: NavHostController): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val sharedPreferences = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
    val orgName = sharedPreferences.getString("org_name", null)!!
    val sessionActive = SessionCheck.isActive()
    OrganizationScreen(orgName, navController, sessionActive)
}

package app.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.dashboard2.PayoutsScreen
import app.session.SessionCheck

class OrgNameRoute(private val context: Context, private val navController: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        val sharedPreferences = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        // Throws a NullPointerException when ServicePrefs holds no org_name. This route must
        // therefore be reached only after that value is saved.
        val orgName = sharedPreferences.getString("org_name", null)!!
        SessionCheck()
        val sessionActive = SessionCheck.isActive()
        PayoutsScreen.OrganizationScreen(orgName, navController, sessionActive, null, composer, 0)
    }
}

package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.accounts.ui.BaseOrgList

/**
 * Shows the org list with a callback that updates passcodeState. The callback is rebuilt only when
 * a different state object is passed.
 */
class PasscodeSetupRoute(private val passcodeState: MutableState<Boolean>, private val navController: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        val invalid = composer.changed(passcodeState)
        var onStateUpdate = composer.rememberedValue()
        if (invalid || onStateUpdate === Composer.Empty) {
            onStateUpdate = BooleanStateUpdater(passcodeState)
            composer.updateRememberedValue(onStateUpdate)
        }
        @Suppress("UNCHECKED_CAST")
        BaseOrgList(navController, onStateUpdate as (Boolean) -> Unit, composer, 0)
    }
}

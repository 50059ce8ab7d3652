package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.accounts.ui.BottomAppBar

/**
 * Shows the bottom app bar with a callback that writes into passcodeState. The callback is rebuilt
 * only when a different state object is passed.
 */
class PasscodeRoute(private val passcodeState: MutableState<Boolean>, private val navController: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        val invalid = composer.changed(passcodeState)
        var onStatusChange = composer.rememberedValue()
        if (invalid || onStatusChange === Composer.Empty) {
            onStatusChange = PasscodeStatusBoolean(passcodeState)
            composer.updateRememberedValue(onStatusChange)
        }
        @Suppress("UNCHECKED_CAST")
        BottomAppBar(navController, onStatusChange as (Boolean) -> Unit, composer, 0)
    }
}

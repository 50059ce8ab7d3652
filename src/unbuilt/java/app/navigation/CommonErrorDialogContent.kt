package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.zoho.payments.navigation.DialogRoutes
import ui.InfoDialog

class CommonErrorDialogContent(private val navigator: NavController) : (NavBackStackEntry, Composer, Int) -> Unit {
    override operator fun invoke(backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The message comes from the typed route, so navigation to CommonErrorDialog must supply
        // it.
        val message = backStackEntry.toRoute<DialogRoutes.CommonErrorDialog>().message
        // Visibility is kept in a remembered slot so it survives recomposition
        var visibleState = composer.rememberedValue()
        if (visibleState === Composer.Empty) {
            visibleState = mutableStateOf(true)
            composer.updateRememberedValue(visibleState)
        }
        val visible = visibleState as MutableState<Boolean>
        val isVisible = visible.value
        val navigator = this.navigator
        val navigatorChanged = composer.changedInstance(navigator)
        // Remembered slots are matched by call order, so these reads must stay in this sequence.
        var primaryAction = composer.rememberedValue()
        // Rebuilt when the navigator instance changes, so the action never holds a stale
        // controller.
        if (navigatorChanged || primaryAction === Composer.Empty) {
            primaryAction = ErrorDialogAction(visible, navigator, 0)
            composer.updateRememberedValue(primaryAction)
        }
        var dismissAction = composer.rememberedValue()
        // Depends only on the remembered visibility state, so it is built once.
        if (dismissAction === Composer.Empty) {
            dismissAction = ResetStateAction(visible)
            composer.updateRememberedValue(dismissAction)
        }
        InfoDialog(message, isVisible, null, false, primaryAction as () -> Unit, dismissAction as () -> Unit, composer, 1572864, 28)
    }
}

package app.navigation

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.zoho.`in`.pay.R
import resources.ColorResources
import resources.StringResources
import ui.ConfirmDialog
import app.ui.DismissAction

class SignOutDialogContent(private val navigator: NavController) : (NavBackStackEntry, Composer, Int) -> Unit {
    override operator fun invoke(backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The activity may be null here; ActivityAction receives it as is.
        val activity = composer.consume(LocalActivity)
        val signOutQuestion = StringResources.stringResource(composer, R.string.sign_out_question)
        val redColor = ColorResources.colorResource(composer, R.color.common_red_color)
        val logoutConfirmation = StringResources.stringResource(composer, R.string.logout_confirmation)
        val cancel = StringResources.stringResource(composer, R.string.cancel)
        val signOut = StringResources.stringResource(composer, R.string.sign_out)
        val navigator = this.navigator
        val navigatorChanged = composer.changedInstance(navigator)
        var dismissRequest = composer.rememberedValue()
        if (navigatorChanged || dismissRequest === Composer.Empty) {
            dismissRequest = NavigatorDismissAction(navigator)
            composer.updateRememberedValue(dismissRequest)
        }
        // Change checks also occupy composer slots, so each remembered action asks again instead
        // of reusing navigatorChanged.
        val navigatorChangedForCancel = composer.changedInstance(navigator)
        var cancelAction = composer.rememberedValue()
        if (navigatorChangedForCancel || cancelAction === Composer.Empty) {
            cancelAction = DismissAction(1, navigator)
            composer.updateRememberedValue(cancelAction)
        }
        // The sign-out action is keyed on the activity, so it is rebuilt when the activity
        // instance changes.
        val activityChanged = composer.changedInstance(activity)
        var signOutAction = composer.rememberedValue()
        if (activityChanged || signOutAction === Composer.Empty) {
            signOutAction = ActivityAction(activity)
            composer.updateRememberedValue(signOutAction)
        }
        // The dismiss request and cancel use navigator-based actions; only the confirm button runs
        // the activity-based sign-out.
        ConfirmDialog(null, null, redColor, signOutQuestion, logoutConfirmation, WarningIconHolder.icon, dismissRequest as () -> Unit, cancel, signOut, cancelAction as () -> Unit, signOutAction as () -> Unit, composer, 196608)
    }
}

/*
 * Builds the sign-out confirmation dialog as a navigation destination body. Each handler is
 * remembered against the navigator or activity it wraps, so it is rebuilt only when that changes.
 * The red-coloured negative button performs the logout, while the positive button is Cancel.
 */
package app.navigation

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.ui.ConfirmDialog
import app.ui.DismissAction
import com.zoho.`in`.pay.R

fun SignOutDialogContent(navigator: NavController): @Composable (NavBackStackEntry) -> Unit = {
    val activity = LocalActivity.current
    val dismissRequest = remember(navigator) { NavigatorDismissAction(navigator) }
    val cancelAction = remember(navigator) { DismissAction(1, navigator) }
    val signOutAction = remember(activity) { ActivityAction(activity) }
    ConfirmDialog(
        color = colorResource(R.color.common_red_color),
        title = stringResource(R.string.sign_out_question),
        message = stringResource(R.string.logout_confirmation),
        icon = { WarningIconContent() },
        onDismissRequest = dismissRequest,
        positiveTextButton = stringResource(R.string.cancel),
        negativeTextButton = stringResource(R.string.sign_out),
        onPositiveClick = cancelAction,
        onNegativeClick = signOutAction,
    )
}

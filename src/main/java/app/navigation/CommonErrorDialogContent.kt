/*
 * Builds the navigation destination body for the shared error dialog, reading the message from the
 * typed route of the back stack entry.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.ui.InfoDialog
import com.zoho.payments.navigation.DialogRoutes

fun CommonErrorDialogContent(navigator: NavController): @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
    val message = backStackEntry.toRoute<DialogRoutes.CommonErrorDialog>().message
    // Visibility is kept in a remembered slot so it survives recomposition
    val visible = remember { mutableStateOf(true) }
    val primaryAction = remember(navigator) { RefundActionHandler(visible, navigator, 0) }
    val dismissAction = remember { ResetStateAction(visible) }
    InfoDialog(message, visible.value, dismissable = false, onDismissRequest = primaryAction, onConfirm = dismissAction)
}

package app.accounts.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

import app.refund.create.CreateRefundEvent
import app.ui.CustomTopAppBar

@Composable
internal fun BottomAppBar(
    navController: NavController,
    bottomAppBarCallback: (CreateRefundEvent) -> Unit
) {
    // This is read during composition because customTopAppBarContent itself is not composable.
    val context = LocalContext.current
    ShowScreen(null, navController, bottomAppBarCallback) {
        CustomTopAppBar(customTopAppBarContent(context, navController))
    }
}

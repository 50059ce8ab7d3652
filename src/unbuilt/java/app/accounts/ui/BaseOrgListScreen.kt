package app.accounts.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.navigation.NavController

/**
 * Scaffold for the org list with null as its first argument and a bottom bar tied to
 * navController.
 */
@Composable
fun BaseOrgList(
    navController: NavController,
    bottomAppBarCallback: (Boolean) -> Unit,
) {
    ScreenScaffold(
        null,
        navController,
        bottomAppBarCallback,
        rememberComposableLambda(1093804535, true, BottomBarContent(navController))
    )
}

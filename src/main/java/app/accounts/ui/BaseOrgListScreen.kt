package app.accounts.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import app.accounts.ui.OrgListScreen.ShowScreen
import app.ui.TitledToolbar

import com.zoho.`in`.pay.R

/**
 * Scaffold for the org list with null as its first argument and a bottom bar tied to
 * navController.
 */
@Composable
fun BaseOrgList(
    navController: NavController,
    bottomAppBarCallback: (Boolean) -> Unit,
) {
    ShowScreen(null, navController, bottomAppBarCallback) { BottomBarContent(navController) }
}

/**
 * The org list's top bar when it is opened to switch: a title and a back arrow.
 */
@Composable
fun BottomBarContent(navController: NavController) {
    TitledToolbar(title = stringResource(R.string.switch_account)) { navController.popBackStack() }
}

/*
 * Wraps ShowScreen, passing no first argument along with the navigator and callback, and fills it
 * with a scaffold on the ebony colour whose top and bottom bars are empty and whose content is the
 * sign-out row.
 */
package app.accounts.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

import androidx.compose.ui.res.colorResource
import app.accounts.ui.OrgListScreen.ShowScreen
import app.ui.ScaffoldWithBars
import com.zoho.`in`.pay.R

@Composable
internal fun BottomAppBar(
    navController: NavController,
    bottomAppBarCallback: (Boolean) -> Unit
) {
    val context = LocalContext.current
    ShowScreen(null, navController, bottomAppBarCallback) {
        ScaffoldWithBars(
            color = colorResource(R.color.ebony_25),
            content = customTopAppBarContent(context, navController),
            topBar = {},
            bottomBar = {}
        )
    }
}

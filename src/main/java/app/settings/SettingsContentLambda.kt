/*
 * Draws the Material 3 top app bar of the settings screen: the localized settings title in
 * ebony_950, the SettingsTopBar sign-out row as its action, and the default bar colors with only
 * the container color replaced by ebony_25.
 */
package app.settings

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.ui.AppText
import com.zoho.`in`.pay.R

/**
 * The settings top app bar: the "Settings" title and the sign-out action, on ebony_25.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsAppBar(navController: NavController) {
    TopAppBar(
        title = { AppText(stringResource(R.string.settings), color = colorResource(R.color.ebony_950)) },
        actions = { SettingsTopBar(navController) },
        colors = TopAppBarDefaults.topAppBarColors().copy(containerColor = colorResource(R.color.ebony_25))
    )
}

/*
 * Lays out the settings body as one vertically scrolling column: user header, a settings heading,
 * the card of menu rows, a theme preview and a banner, divided by fixed spacers. The theme flag
 * and NavController pass straight to MoreMenuContent, whose theme row sets the flag to true.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.ui.AppText
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R

/**
 * Scrollable column content of the settings screen, placed inside the scaffold's padding.
 */
@Composable
fun SettingsScaffold(
    context: Context,
    selectedTheme: MutableState<Boolean>,
    navController: NavController,
    innerPadding: PaddingValues
) {
    // verticalScroll comes before padding, so the inner padding sits inside the scrolling area and
    // moves with the content.
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(innerPadding)) {
        VerticalSpacer(R.dimen.size_20dp)
        UserHeader()
        VerticalSpacer(R.dimen.size_20dp)
        AppText(
            stringResource(R.string.settings),
            Modifier.padding(horizontal = dimensionResource(R.dimen.size_20dp)),
            fontSize = textSizeResource(R.dimen.text_size_18sp)
        )
        VerticalSpacer(R.dimen.size_16dp)
        ContentBox { MoreMenuContent(context, selectedTheme, navController) }
        VerticalSpacer(R.dimen.size_20dp)
        ThemePreview()
        VerticalSpacer(R.dimen.size_20dp)
        SancharSaathiBanner()
        // The 100dp spacer adds empty scroll space after the banner.
        VerticalSpacer(R.dimen.size_100dp)
    }
}

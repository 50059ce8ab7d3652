package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.navigation.DialogRoutes

/**
 * Sign-out action of the settings top app bar: a clickable row with the logout icon and label.
 */
@Composable
fun SettingsTopBar(navigator: NavController) {
    // A changed navigator builds a new action; otherwise the stored one is reused.
    val onLogout = remember(navigator) { { navigator.navigate(DialogRoutes.LogoutDialog) } }
    // onLogout is attached to the clipped row first, and the 10dp and 6dp padding after it.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .clickable(onClick = onLogout)
            .padding(
                horizontal = dimensionResource(R.dimen.size_10dp),
                vertical = dimensionResource(R.dimen.size_6dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LabeledIcon(R.drawable.ic_logout, Modifier.size(dimensionResource(R.dimen.size_20dp)))
        // The 6dp gap between the icon and the label comes from VerticalSpacer.
        VerticalSpacer(R.dimen.size_6dp)
        AppText(
            stringResource(R.string.sign_out),
            color = colorResource(R.color.common_red_color),
            fontSize = textSizeResource(R.dimen.text_size_15sp)
        )
    }
}

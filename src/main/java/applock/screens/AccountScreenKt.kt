/*
 * Lays out a full-screen account page: a top bar with switch-account and sign-out actions, and a
 * centered block showing the caller's icon, title, message and extra content. Switching navigates
 * to Routes.SwitchOrg through the given NavController, while sign-out runs a LogOutAction built
 * from the current Context and the same controller. Both click handlers are remembered, so
 * recomposition reuses the same instances until their keys change.
 */
package applock.screens

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.navigation.Routes

/**
 * Callers choose the text, icon and bottom slot, and both top-bar actions need navController.
 */
@Composable
fun AccountScreen(title: String,
                  message: String,
                  @DrawableRes iconRes: Int,
                  navController: NavController,
                  bottomContent: @Composable () -> Unit) {
    // Read here so the sign-out handler can capture it, and it is also a key of that handler's
    // remember.
    val context = LocalContext.current
    // Background comes before padding, so the color fills the whole screen while both paddings
    // only inset the children.
    Box(modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.new_card_bg))
            .padding(dimensionResource(id = R.dimen.size_16dp))
            .systemBarsPadding()) {
        // SpaceBetween puts switch-account at the start and sign-out at the end. Each action clips
        // to CircleShape before clickable so the press effect stays inside the pill, and padding
        // after clickable keeps the padded area touchable.
        Row(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            //switch account section
            Row(
                modifier = Modifier.clip(CircleShape).clickable(
                    onClick = remember(navController) { { navController.navigate(Routes.SwitchOrg) } }
                ).padding(horizontal = dimensionResource(R.dimen.size_10dp), vertical = dimensionResource(R.dimen.size_6dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabeledIcon(R.drawable.ic_organization,
                            Modifier.size(dimensionResource(R.dimen.size_18dp)))

                VerticalSpacer(size = R.dimen.size_6dp)
                AppText(text = stringResource(id = R.string.switch_account),
                        fontSize = textSizeResource(R.dimen.text_size_15sp))
            }

            //logout section
            Row(
                modifier = Modifier.clip(CircleShape)
                    .clickable(onClick = remember(context, navController) { LogOutAction(context = context, navController = navController) })
                    .padding(horizontal = dimensionResource(R.dimen.size_10dp), vertical = dimensionResource(R.dimen.size_6dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabeledIcon(
                    R.drawable.ic_logout,
                    Modifier.size(dimensionResource(R.dimen.size_18dp))
                )

                VerticalSpacer(size = R.dimen.size_6dp)
                // The sign-out label is drawn in common_red_color, while the switch-account label
                // passes no color.
                AppText(
                    text = stringResource(id = R.string.sign_out),
                    color = colorResource(R.color.common_red_color),
                    fontSize = textSizeResource(R.dimen.text_size_15sp)
                )
            }
        }

        // Both this Column and the top Row are direct Box children, so each is placed by its own
        // align, and this one sits in the center.
        Column(modifier = Modifier.align(Alignment.Center),
               horizontalAlignment = Alignment.CenterHorizontally) {

            // The caller's drawable is drawn with no size modifier, unlike the 18dp top-bar icons.
            LabeledIcon(iconRes)

            VerticalSpacer(size = R.dimen.size_14dp)

            //head
            AppText(text = title,
                      textAlign = TextAlign.Center,
                      fontSize = textSizeResource(R.dimen.text_size_20sp))

            VerticalSpacer(size = R.dimen.size_10dp)

            //message
            AppText(
                text = message,
                textAlign = TextAlign.Center,
                color = colorResource(R.color.ebony_450),
                fontSize = textSizeResource(R.dimen.text_size_14sp)
            )

            VerticalSpacer(size = R.dimen.size_20dp)

            // The caller's slot comes last, 20dp below the message, inside the same centered
            // column.
            bottomContent()
        }
    }
}

/*
 * Draws the screen that asks the user to turn on app lock. A lock icon, a title and a description
 * are stacked in a column centred in the box. A full-width button sits on its own at the bottom of
 * the box, and its click runs StartPasscodeLockAction with the current activity.
 */
package applock.screens

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.ActionButton
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R

@Composable
fun EnableAppLockScreen() {
    // LocalActivity gives a nullable activity, which is passed to StartPasscodeLockAction
    // unchanged.
    val activity = LocalActivity.current
    // The saved flag starts false; the effect sets it to true.
    val appLockState = rememberSaveable { mutableStateOf(false) }
    // The key is the saved state holder, which stays the same across recompositions, so the effect
    // runs when the screen enters composition and not on each redraw.
    LaunchedEffect(appLockState) { appLockState.value = true }
    Box(modifier = Modifier.fillMaxSize().padding(dimensionResource(R.dimen.size_24dp)).navigationBarsPadding(),
        contentAlignment = Alignment.Center) {
        // Box stacks its children instead of placing them one after another, so this spacer adds
        // no room before the centred column.
        VerticalSpacer(R.dimen.size_16dp)
        // Aligning the column to the centre of the box, with its items centred across, keeps the
        // icon and texts centred above the button.
        Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            // The lock drawable at size_48dp inside a size_96dp surface on the new_card_bg colour.
            Surface(modifier = Modifier.size(dimensionResource(R.dimen.size_96dp)), shape = CircleShape,
                    color = colorResource(R.color.new_card_bg)) {
                // wrapContentSize lets the drawable keep its own size and centres it in the space
                // the surface gives it.
                LabeledIcon(R.drawable.ic_zp_lock,
                            Modifier.size(dimensionResource(R.dimen.size_48dp)).wrapContentSize(Alignment.Center),
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface))
            }
            VerticalSpacer(R.dimen.size_32dp)
            // Both texts are centre-aligned, so wrapped lines stay centred under the icon. The
            // title is 20sp and the description 16sp.
            AppText(text = stringResource(R.string.zp_enable_app_lock), textAlign = TextAlign.Center,
                    fontSize = textSizeResource(R.dimen.text_size_20sp))
            VerticalSpacer(R.dimen.size_12dp)
            AppText(text = stringResource(R.string.zp_app_lock_description), textAlign = TextAlign.Center,
                    fontSize = textSizeResource(R.dimen.text_size_16sp))
            // This gap extends the column's height below the description, which moves the centred
            // block slightly further up.
            VerticalSpacer(R.dimen.size_32dp)
        }
        // The button is aligned on its own within the box, apart from the column. Its label reuses
        // the title's zp_enable_app_lock string, so editing that resource changes both.
        ActionButton(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                     text = stringResource(R.string.zp_enable_app_lock),
                     containerColor = colorResource(R.color.azure_radiance_450),
                     contentColor = colorResource(R.color.primary_button_text_color),
                     shape = MaterialTheme.shapes.large,
                     onClick = remember(activity) { StartPasscodeLockAction(activity) })
        // Like the first spacer, this one is stacked in the box and does not lift the button. The
        // bottom gap comes only from the box's padding and the navigation bar insets.
        VerticalSpacer(R.dimen.size_12dp)
    }
}

/*
 * Returns a composable RowScope lambda that draws an icon, a spacer and red sign-out text in one
 * tappable row. A tap builds a LogOutAction from the captured context and navigator and invokes it
 * at once. The end padding comes before the circular clip and click handler, so it separates the
 * row from its neighbour without being tappable. The inner padding comes after them, inside the
 * clipped, clickable area, which makes the touch target larger than the icon and text.
 */
package app.accounts.ui

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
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

/**
 * Sign-out action shown inside the custom top app bar.
 */
internal fun customTopAppBarContent(
    context: Context,
    navigator: NavController
): @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier
            .padding(end = dimensionResource(R.dimen.size_10dp))
            .clip(CircleShape)
            .clickable { LogOutAction(context, navigator)() }
            .padding(
                horizontal = dimensionResource(R.dimen.size_10dp),
                vertical = dimensionResource(R.dimen.size_6dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LabeledIcon(R.drawable.ic_logout, Modifier.size(dimensionResource(R.dimen.size_20dp)))
        VerticalSpacer(R.dimen.size_6dp)
        AppText(
            stringResource(R.string.sign_out),
            color = colorResource(R.color.common_red_color),
            fontSize = textSizeResource(R.dimen.text_size_15sp)
        )
    }
}

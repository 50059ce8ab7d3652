/*
 * Composable screen body that shows a POS device image, a heading, a description and a button,
 * stacked and centered inside a scrolling box. The caller's innerPadding is added on top of fixed
 * padding. The button's click uses the passed Context both to build the terminal URL with
 * ServiceUrlBuilder and to start an ACTION_VIEW activity for it.
 */
package app.checkout.ui

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import app.payments.session.ServiceUrlBuilder
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.ActionButton
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R

/**
 * Scrollable POS terminal promotion with an "order now" button that acts on [context].
 */
@Composable
fun PosTerminalContent(innerPadding: PaddingValues, context: Context) {
    // Padding comes after verticalScroll, so it is applied inside the scrolled content: 16dp on
    // every side, another 125dp at the bottom, then the caller's innerPadding.
    Box(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(dimensionResource(R.dimen.size_16dp))
            .padding(bottom = dimensionResource(R.dimen.size_125dp))
            .padding(innerPadding),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The image is fixed at a 260dp square and carries the pos_terminal string as its
            // content description.
            LabeledIcon(
                R.drawable.ic_android_pos,
                Modifier.size(dimensionResource(R.dimen.size_260dp)),
                contentDescription = stringResource(R.string.pos_terminal)
            )
            // Equal 16dp gaps separate each of the four stacked items.
            VerticalSpacer(R.dimen.size_16dp)
            // Heading and description are both semibold; only their sizes differ, 20sp against
            // 16sp.
            AppText(
                stringResource(R.string.zp_reserve_your_pos_device),
                fontWeight = FontWeight.SemiBold,
                fontSize = textSizeResource(R.dimen.text_size_20sp)
            )
            VerticalSpacer(R.dimen.size_16dp)
            AppText(
                stringResource(R.string.zp_reserve_your_pos_device_desc),
                fontWeight = FontWeight.SemiBold,
                fontSize = textSizeResource(R.dimen.text_size_16sp)
            )
            VerticalSpacer(R.dimen.size_16dp)
            ActionButton(
                text = stringResource(R.string.zp_order_now),
                contentColor = colorResource(R.color.primary_button_text_color),
                // The same context builds the terminal URL and opens it.
                onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, ServiceUrlBuilder.buildTerminalUrl(context).toUri())) }
            )
        }
    }
}

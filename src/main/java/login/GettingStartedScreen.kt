/*
 * Shows a centered welcome column: an illustration, a title, and a muted description. Each item
 * has 16dp side padding, and spacers separate them. The Box applies the caller's inner padding so
 * none of it sits under the parent's bars.
 */
package login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.`in`.pay.R
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import app.ui.textSizeResource

@Composable
fun GettingStartedScreen(innerPadding: PaddingValues) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weight lets the illustration take whatever height the texts and spacers leave,
            // which pushes the title and description toward the bottom.
            LabeledIcon(
                id = R.drawable.ic_getting_started,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.size_16dp))
                    .weight(1.0f),
            )

            AppText(
                text = stringResource(R.string.getting_started_title),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                textAlign = TextAlign.Center,
                fontSize = textSizeResource(R.dimen.text_size_20sp)
            )

            VerticalSpacer(R.dimen.size_20dp)

            // The ebony_450 color and the 16sp size, smaller than the title's 20sp, set the
            // description apart as secondary text.
            AppText(
                text = stringResource(R.string.getting_started_description),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                textAlign = TextAlign.Center,
                color = colorResource(R.color.ebony_450),
                fontSize = textSizeResource(R.dimen.text_size_16sp)
            )

            // The trailing spacer keeps the description from touching the bottom edge.
            VerticalSpacer(R.dimen.size_20dp)
        }
    }
}

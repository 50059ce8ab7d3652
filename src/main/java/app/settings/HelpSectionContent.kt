/*
 * Draws a help-and-support section: a title, then one row of three tappable tiles, each built from
 * an icon id, a label id and a click action. The two plain functions below open fixed help pages
 * through LinkUtils.openUrl. The third tile creates a FeedbackAction with the current context and
 * invokes it when the tile is clicked. The tile list is rebuilt on each composition and holds no
 * remembered state.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.activity.actions.LinkUtils
import app.ui.AppText
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R

/**
 * The help and support card's content. It holds no state, so every call draws the same section.
 */
@Composable
fun HelpSectionContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.size_12dp),
                vertical = dimensionResource(R.dimen.size_16dp)
            )
    ) {
        AppText(
            text = stringResource(id = R.string.help_and_support),
            fontSize = textSizeResource(R.dimen.text_size_16sp)
        )
        VerticalSpacer(R.dimen.size_20dp)
        Row {
            // LocalContext can only be read during composition, so the context is captured here
            // for the click lambdas to use later.
            val context = LocalContext.current
            // Each Triple holds a drawable id, a string id and a click lambda. The list order sets
            // the start-to-end order of the tiles in the Row.
            listOf(
                Triple(R.drawable.ic_help_documentation, R.string.help_documentation) { openHelpDocumentation(context) },
                Triple(R.drawable.ic_help_faq, R.string.frequently_asked_questions) { openFrequentlyAskedQuestions(context) },
                Triple(R.drawable.ic_help_feedback, R.string.contact_us) { FeedbackAction(context).invoke() }
            ).forEach { triple ->
                ClickableTile(
                    iconId = triple.first,
                    label = stringResource(id = triple.second),
                    onClick = triple.third
                )
                VerticalSpacer(R.dimen.size_7dp)
            }
        }
    }
}

/** Opens the help documentation in a browser tab. */
fun openHelpDocumentation(context: Context) = LinkUtils.openUrl(context, "https://payments.example/help/")

/** Opens the frequently asked questions in a browser tab. */
fun openFrequentlyAskedQuestions(context: Context) = LinkUtils.openUrl(context, "https://payments.example/help/faq.html")

/*
 * Draws one chip-style entry inside a FlowRow as a callable object. A title in a fixed ebony 15sp
 * style comes first, then a spacer, then the label in the caller's color. When leading or trailing
 * composables are given, the label is set in a row between them, vertically centred; otherwise it
 * is drawn on its own.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.theme.textSizeResource
import app.ui.AppText
import app.ui.LabelText
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R

/**
 * The opt-in is needed because the class takes a FlowRowScope from the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
class ChipRowContent(
    private val title: String,
    private val leadingContent: Function2<Composer, Int, Unit>?,
    private val trailingContent: Function2<Composer, Int, Unit>?,
    private val label: String,
    private val labelColor: Color
): @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: FlowRowScope) {
        LabelText(
            title, color = colorResource(id = R.color.ebony_500),
            fontSize = textSizeResource(id = R.dimen.text_size_15sp)
        )
        VerticalSpacer(dimen = R.dimen.size_10dp)

        // With neither extra given, the Row is skipped and the label sits directly under the
        // title.
        if (leadingContent == null && trailingContent == null) {
            AppText(label, color = labelColor, fontSize = textSizeResource(id = R.dimen.text_size_15sp))
        } else {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // leadingContent is drawn before the label and trailingContent after it. Both
                // receive the current composer and 0 as the changed flags.
                leadingContent?.invoke(currentComposer, 0)
                AppText(label, color = labelColor, fontSize = textSizeResource(id = R.dimen.text_size_15sp))
                // A 7dp spacer follows the label, before trailingContent.
                VerticalSpacer(dimen = R.dimen.size_7dp)
                trailingContent?.invoke(currentComposer, 0)
            }
        }
    }
}

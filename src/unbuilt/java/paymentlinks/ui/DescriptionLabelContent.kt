/*
 * Shows the description field's current text as a label. When that text is blank, it shows a
 * prompt followed by a red asterisk instead. It reads the field's text when composed and keeps no
 * state of its own.
 */
package paymentlinks.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.zoho.`in`.pay.R
import app.ui.AppText
import form.FieldState

class DescriptionLabelContent(
    private val fieldState: FieldState
) {
    @Composable
    operator fun invoke(p1: RowScope) {
        val annotated: AnnotatedString = buildAnnotatedString {
            // Text of only whitespace counts as blank, so it shows the prompt rather than the
            // spaces.
            if (fieldState.textState.text.isBlank()) {
                withStyle(
                    style = SpanStyle(
                        color = colorResource(id = R.color.ebony_950)
                    )
                ) { append(stringResource(id = R.string.add_description)) }
                withStyle(SpanStyle(color = colorResource(id = R.color.common_red_color))) { append(" *") }
            } else {
                append(fieldState.textState.text)
            }
        }

        // Weighted to fill the row's remaining width, and cut to three lines for long
        // descriptions.
        AppText(
            text = annotated,
            modifier = with(p1) { Modifier.weight(1f) },
            maxLines = 3
        )
    }

}

/*
 * Renders a padded card body: a full-width title at the top and a text button aligned to the end.
 * An instance is called like a function with a ColumnScope. The button's click runs the primary
 * callback and then the secondary callback, in that order.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.`in`.pay.R

/**
 * The callbacks and strings are read-only properties, so an instance always shows the same title
 * and label.
 */
class CardContentLambda(
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val title: String,
    val label: String,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // SpaceBetween only separates the title box from the button when this column gets more
        // height than its children need.
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(dimensionResource(R.dimen.size_13dp)),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(dimensionResource(R.dimen.size_10dp)),
                contentAlignment = Alignment.CenterStart,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    AppText(
                        text = title,
                        textAlign = TextAlign.Start,
                        fontSize = textSizeResource(R.dimen.text_size_16sp),
                    )
                }
            }
            // align(Alignment.End) comes from the outer Column's scope, so the button sits at the
            // trailing edge while the title stays at the start.
            TextButton(
                modifier = Modifier.align(Alignment.End),
                onClick = {
                    onPrimaryAction()
                    onSecondaryAction()
                },
                content = {
                    Text(text = label)
                },
            )
        }
    }
}

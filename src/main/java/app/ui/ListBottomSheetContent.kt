/*
 * Renders a titled list of selectable rows for a bottom sheet. Data and callback are fixed at
 * construction, and invoke draws them. Each item is a value-label pair. The row whose value equals
 * selectedValue gets an outline and a tick, and tapping any row hands its value and label to
 * onItemClick. Nothing here changes the selection, so moving the highlight means building a new
 * instance with a different selectedValue.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.dimensionResource
import com.zoho.`in`.pay.R

/**
 * Bottom-sheet content: call the instance with the sheet's ColumnScope.
 */
class ListBottomSheetContent(
    private val title: String,
    private val items: List<Pair<Any, String>>,
    private val selectedValue: Any?,
    private val selectedColor: Color,
    private val onItemClick: (Any, String) -> Unit,
) {
    @Composable
    operator fun invoke(
        p1: ColumnScope,
    ) {
        with(p1) {
            Column(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.size_16dp)),
            ) {
                AppText(
                    text = title,
                    fontSize = textSizeResource(R.dimen.text_size_17sp)
                )
                VerticalSpacer(R.dimen.size_12dp)
                // Selection is checked with equals. Duplicate values all highlight, and a null
                // selectedValue highlights nothing because every item value is non-null.
                items.forEach { (value, label) ->
                    val isSelected = selectedValue == value

                    // Stroke() with its default width draws a hairline. Unselected rows get the
                    // empty Modifier, so the chain below stays the same shape.
                    val activeStroke = if (isSelected) {
                        Modifier.drawBehind {
                            drawRect(color = selectedColor, style = Stroke())
                        }
                    } else {
                        Modifier
                    }

                    // The first padding spaces rows apart outside the outline. The outline is
                    // drawn before clip, so it stays rectangular while the click ripple is clipped
                    // to the medium shape. The last padding comes after clickable, so the touch
                    // area includes it.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = dimensionResource(R.dimen.size_5dp))
                            .then(activeStroke)
                            .clip(shape = MaterialTheme.shapes.medium)
                            .clickable {
                                // The callback only reports the tap; the highlight stays until the
                                // caller supplies a new selectedValue.
                                onItemClick(value, label)
                            }
                            .padding(
                                horizontal = dimensionResource(R.dimen.size_8dp),
                                vertical = dimensionResource(R.dimen.size_10dp)
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        AppText(
                            text = label,
                            modifier = Modifier.weight(1F),
                            fontSize = textSizeResource(R.dimen.text_size_16sp)
                        )
                        // The label's weight(1F) takes the leftover width, which pushes the tick
                        // to the row's end.
                        if (isSelected) {
                            LabeledIcon(
                                R.drawable.ic_list_selected_tick,
                                Modifier.size(dimensionResource(R.dimen.size_18dp))
                            )
                        }
                    }
                }
                VerticalSpacer(R.dimen.size_15dp)
            }
        }
    }
}

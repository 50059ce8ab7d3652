/*
 * Shows a sort picker whose choices live in MutableState objects owned by the caller, so each tap
 * changes shared state and recomposition redraws the rows. A scrollable list marks the current
 * column with a circle behind it, plus a direction word and a rotated arrow. Tapping that row
 * again flips between ascending and descending, while tapping another row moves the selection. A
 * footer repeats the current choice as styled text, and only its Sort button hands the pair to
 * onSortSelected, so row taps alone never reach the caller.
 */
package app.payment.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.styleables.textSizeResource
import app.theme.AppTypography
import app.ui.ActionButton
import app.ui.AnnotatedText
import app.ui.AppText
import app.ui.HeaderText
import app.ui.HorizontalDivider
import app.ui.LabeledIcon
import app.ui.Spacer
import com.zoho.payments.zplibrary.payments.domain.model.SortColumn
import com.zoho.payments.zplibrary.payments.domain.model.SortOrder
import com.zoho.`in`.pay.R

/**
 * Each options entry pairs a column with the string resource id of its label. selectedLabel holds
 * the resolved label text shown in the footer and is kept in step with selectedSort.
 * highlightColor is a packed colour value given to Color(Long). context resolves strings inside
 * click handlers.
 */
internal class SortOptionsSheet(
    private val options: List<Pair<SortColumn, Int>>,
    private val selectedSort: MutableState<SortColumn>,
    private val selectedLabel: MutableState<String>,
    private val highlightColor: Long,
    private val context: Context,
    private val sortDirection: MutableState<SortOrder>,
    private val onSortSelected: (Pair<SortColumn, SortOrder>) -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // The outer Column stacks the option list, a divider and the footer. Navigation-bar and
        // bottom padding keep the footer clear of the system bar.
        Column(
            modifier = Modifier.fillMaxWidth()
                .navigationBarsPadding()
                .padding(bottom = dimensionResource(R.dimen.size_16dp)),
        ) {
            // weight with fill = false lets the list take at most the height left over after the
            // divider and footer, so a long option list scrolls instead of pushing the Sort button
            // off screen.
            Column(
                modifier = Modifier.weight(1f, fill = false)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = dimensionResource(R.dimen.size_16dp))
                    .padding(top = dimensionResource(R.dimen.size_16dp)),
            ) {
                HeaderText(
                    text = stringResource(R.string.sort_options),
                    fontSize = textSizeResource(R.dimen.text_size_17sp),
                )
                Spacer(R.dimen.size_12dp)
                // Each row reads selectedSort.value and sortDirection.value during composition, so
                // changing either state recomposes the rows with the new highlight and direction.
                options.forEach { (sort, label) ->
                    val isSelected = selectedSort.value == sort

                    // Fill in the label of the initially selected option
                    if (isSelected && selectedLabel.value.isBlank()) {
                        // This runs during composition, so stringResource is usable here. Once the
                        // label is non-blank the branch no longer fires, and later label changes
                        // come only from row taps.
                        selectedLabel.value = stringResource(label)
                    }

                    // The highlight is a circle whose diameter is the row's smaller side, centred
                    // in the row. For example, a 300 by 40 px row gets a circle of radius 20 px at
                    // (150, 20).
                    val backgroundModifier = if (isSelected) {
                        Modifier.drawBehind {
                            drawCircle(
                                color = Color(highlightColor),
                                radius = size.minDimension / 2,
                                center = center
                            )
                        }
                    } else {
                        Modifier
                    }

                    // Modifier order matters here. The 5dp vertical padding sits outside the
                    // highlight. The clip comes after drawBehind, so it leaves the circle
                    // unclipped but shapes the click ripple. The inner padding comes after
                    // clickable, so the touch area includes it.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = dimensionResource(R.dimen.size_5dp))
                            .then(backgroundModifier)
                            .clip(MaterialTheme.shapes.medium)
                            .clickable {
                                // Tapping the selected option flips the direction, another one selects it
                                if (isSelected) {
                                    // Only the direction changes. The column stays the same, so
                                    // selectedLabel needs no update.
                                    sortDirection.value = if (sortDirection.value == SortOrder.ASCENDING) {
                                        SortOrder.DESCENDING
                                    } else {
                                        SortOrder.ASCENDING
                                    }
                                } else {
                                    // The click lambda is not composable, so the label is resolved
                                    // through context.getString. Column and label are set together
                                    // so the footer shows the matching text.
                                    selectedSort.value = sort
                                    selectedLabel.value = context.getString(label)
                                }
                            }
                            .padding(horizontal = dimensionResource(R.dimen.size_5dp), vertical = dimensionResource(R.dimen.size_10dp)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        AppText(
                            modifier = Modifier.weight(1f),
                            text = stringResource(label),
                            fontSize = textSizeResource(R.dimen.text_size_16sp),
                        )

                        // Only the selected row shows the direction word and the arrow.
                        if (isSelected) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                AppText(
                                    when (sort) {
                                        // The word follows the direction: AMOUNT reads low when
                                        // ascending and high when descending, while DATE and MODE
                                        // read oldest and latest.
                                        SortColumn.AMOUNT -> if (sortDirection.value  ==  SortOrder.ASCENDING) {
                                            stringResource(R.string.low)
                                        } else {
                                            stringResource(R.string.high)
                                        }
                                        SortColumn.DATE -> if (sortDirection.value  ==  SortOrder.ASCENDING) {
                                            stringResource(R.string.oldest)
                                        } else {
                                            stringResource(R.string.latest)
                                        }
                                        SortColumn.MODE -> if (sortDirection.value == SortOrder.ASCENDING) {
                                            stringResource(R.string.oldest)
                                        } else {
                                            stringResource(R.string.latest)
                                        }

                                    }
                                )
                                Spacer(R.dimen.size_5dp)
                                // The arrow icon turns +90 degrees for ascending and -90 degrees
                                // for descending, so it points opposite ways for the two
                                // directions. It is drawn at 14dp and tinted.
                                LabeledIcon(
                                    iconRes = R.drawable.ic_navigation_back,
                                    tint = ColorFilter.tint(colorResource(R.color.action_button_color)),
                                    iconDescription = stringResource(R.string.navigation_back),
                                    iconModifier = Modifier
                                        .rotate(if (sortDirection.value == SortOrder.ASCENDING) 90f else -90f)
                                        .size(dimensionResource(R.dimen.size_14dp))
                                )
                            }
                        }
                    }
                }
                Spacer(R.dimen.size_10dp)
            }

            HorizontalDivider()
            Spacer(R.dimen.size_15dp)

            // The summary column takes all remaining width, and the Sort button keeps its natural
            // size at the end of the row.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    AppText(
                        text = stringResource(R.string.sort_selected),
                        fontSize = textSizeResource(R.dimen.text_size_15sp),
                    )
                    Spacer(R.dimen.size_5dp)

                    // This recomputes the same direction word the selected row shows, from the
                    // current column and direction, so the footer matches the highlighted row.
                    val buttonName = with(selectedSort.value){
                        when (this) {
                            SortColumn.AMOUNT ->
                                if (sortDirection.value == SortOrder.ASCENDING)
                                    stringResource(R.string.low)
                                else
                                    stringResource(R.string.high)

                            SortColumn.DATE ->
                                if (sortDirection.value == SortOrder.ASCENDING) {
                                    context.getString(R.string.oldest)
                                } else {
                                    context.getString(R.string.latest)
                                }

                            SortColumn.MODE ->
                                if (sortDirection.value == SortOrder.ASCENDING)
                                    stringResource(R.string.oldest)
                                else
                                    stringResource(R.string.latest)
                        }
                    }
                    // The text has two spans: the label in a larger, darker style, then the
                    // direction in a smaller, lighter style.
                    AnnotatedText(
                        buildAnnotatedString {
                            withStyle(
                                style = AppTypography.titleLarge.copy(
                                    color = colorResource(R.color.ebony_950),
                                    fontSize = textSizeResource(R.dimen.text_size_15sp),
                                ).toSpanStyle()
                            ) {
                                append(selectedLabel.value)
                            }
                            withStyle(
                                style = AppTypography.labelMedium.copy(
                                    color = colorResource(R.color.ebony_450),
                                ).toSpanStyle()
                            ) {
                                // For a label L and direction word W, the footer text reads "L (W)
                                // " with the spaces around the parentheses.
                                append(" ($buttonName) ")
                            }
                        }
                    )
                }

                // This is the only place the choice leaves the sheet: the current column and
                // direction are read at tap time and passed as a Pair.
                ActionButton(
                    buttonName = stringResource(R.string.sort_btn),
                    backgroundColor = colorResource(R.color.azure_radiance_450),
                    textColor = colorResource(R.color.white),
                    contentPadding = PaddingValues(
                        horizontal = dimensionResource(R.dimen.size_16dp),
                        vertical = dimensionResource(R.dimen.size_10dp)
                    ),
                    OnClick = {
                        onSortSelected(selectedSort.value to sortDirection.value)
                    },
                )
            }
            Spacer(R.dimen.size_15dp)
        }
    }
}

/*
 * Renders the body of a bottom sheet for editing a description: a header row with Close, the title
 * and Save, then a divider and a multi-line text field. Each edit goes through StringStateSetter
 * into a state seeded from initialDescription. Save hands that state's latest value to onSave.
 * Close and Save run in different orders: Close hides sheetState in a coroutine on scope and calls
 * onDismiss after the hide returns, while Save calls onSave and onDismiss at once and never calls
 * sheetState.hide itself.
 */
package paymentlinks.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.AppText
import app.ui.AppTextField
import app.ui.EditTextBorder
import app.ui.appTextFieldColors
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds only callbacks and the caller's scope and sheetState, so the edited text lives in the
 * composition, not in this object.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DescriptionBottomSheet(
    private val initialDescription: String,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val onSave: (String) -> Unit
) {
    /**
     * Because this is an operator invoke, callers draw the sheet by calling the instance like a
     * function inside a ColumnScope content lambda. Each recomposition rereads descriptionState,
     * so the field and the Save click see the same text.
     */
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        // remember has no keys, so initialDescription is read only on the first composition; a
        // different initialDescription passed later does not reset the text while this call stays
        // in the composition.
        val descriptionState = remember { mutableStateOf(initialDescription) }

        // Sheet header row
        Row(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.size_8dp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Close hides the sheet, then dismisses it, without saving.
            TextButton(onClick = { scope.launch { sheetState.hide(); onDismiss() } }) {
                AppText(stringResource(R.string.close))
            }
            // The title sits between the two buttons; SpaceBetween pushes Close to the start and
            // Save to the end of the row.
            AppText(stringResource(R.string.add_description))
            // The save action reads the state's current value when clicked.
            TextButton(onClick = { onSave(descriptionState.value); onDismiss() }) {
                AppText(stringResource(R.string.save))
            }
        }
        // The field below fixes both minLines and maxLines at 5, so its height stays at five lines
        // whatever the length of the text.
        EditTextBorder(strokeWidth = dimensionResource(R.dimen.size_1dp), color = colorResource(R.color.edit_text_border))

        // Description input
        AppTextField(
            value = descriptionState.value,
            onValueChange = StringStateSetter(descriptionState),
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.size_16dp)),
            placeholder = stringResource(R.string.enter_description_placeholder),
            fontSize = textSizeResource(R.dimen.text_size_16sp),
            singleLine = false,
            minLines = 5,
            maxLines = 5,
            shape = MaterialTheme.shapes.medium,
            colors = appTextFieldColors(focusedBorderColor = colorResource(R.color.focused_border_color)),
        )
    }
}

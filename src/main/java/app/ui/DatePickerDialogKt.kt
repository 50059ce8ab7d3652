/*
 * Wraps the Material3 date picker dialog. The picker state is seeded with the caller's selected
 * date and allowed range. OK hands the picker's current selection to onDateSelected, while both
 * Cancel and outside dismissal go to onDismissRequest. By default the dialog does not use the
 * platform's default width.
 */
package app.ui

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog as DatePickerDialogImpl
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(modifier: Modifier = Modifier, selectedDateMillis: Long?, dateRange: SelectableDates, properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false), onDateSelected: (Long?) -> Unit, onDismissRequest: () -> Unit) {

    // The remembered state keeps the user's picks across recompositions, so a later change to
    // selectedDateMillis or dateRange does not reset the picker.
    val state = rememberDatePickerState(initialSelectedDateMillis = selectedDateMillis, selectableDates = dateRange)

    // OK passes state.selectedDateMillis, which can be null when no date is chosen. OK does not
    // close the dialog itself, so the caller must stop composing it after handling the date.
    DatePickerDialogImpl(onDismissRequest = onDismissRequest, confirmButton = {TextButton(onClick = { onDateSelected.invoke(state.selectedDateMillis) }, enabled = true) { AppText(text = "OK", modifier = Modifier) }},
        dismissButton = {TextButton(onClick = { onDismissRequest.invoke() }, enabled = true) { AppText(text = "Cancel", modifier = Modifier) }}, modifier = modifier, colors = DatePickerDefaults.colors(
            containerColor = ColorResources.newCardBg
        ), properties = properties) {

        DatePicker(state = state)
    }
}

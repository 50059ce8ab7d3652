/*
 * Draws the state picker inside an exposed dropdown box. A read-only field anchored to the menu
 * shows the selected state, and the menu lists every State_ and writes a tapped entry into
 * selectedState. The caller owns selectedState and dropdownExpanded; this code only sets
 * dropdownExpanded to false, on dismiss or selection, and never opens the menu. The expanded
 * parameter drives only the field's error styling, while the menu's open state and trailing arrow
 * follow dropdownExpanded.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.checkout.StatesState
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.posTerminal.domain.model.State_

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.StateDropdownContent2(
    expanded: Boolean,
    selectedState: MutableState<State_?>,
    statesLoading: State<StatesState>,
    dropdownExpanded: MutableState<Boolean>,
    states: List<State_>
) {
    // Shows the chosen state, a loading text while states load, or nothing
    val selectedText =
        selectedState.value
            ?.formattedValue
            ?: if (statesLoading.value is StatesState.Loading) {
                // A selected state whose formattedValue is null also falls through to this branch,
                // so it shows the loading text or an empty field.
                stringResource(R.string.loading)
            } else {
                ""
            }
    // Disabled and read-only, so onValueChange is a no-op; menuAnchor ties the menu's position to
    // this field.
    OutlinedTextField(
        value = selectedText,
        onValueChange = {},
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.size_52dp))
            .menuAnchor(),
        enabled = false,
        readOnly = true,
        textStyle = TextStyle(fontSize = textSizeResource(R.dimen.text_size_13sp)),
        label = { Text(stringResource(R.string.state)) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = dropdownExpanded.value) },
        isError = expanded,
        singleLine = true,
        shape = MaterialTheme.shapes.small
    )
    // Caps the menu's height with a dimension resource so a long state list does not grow it
    // without limit.
    ExposedDropdownMenu(
        expanded = dropdownExpanded.value,
        onDismissRequest = { dropdownExpanded.value = false },
        modifier = Modifier.heightIn(max = dimensionResource(R.dimen.size_280dp))
    ) {
        // Items keep the list's order, and an entry with a null formattedValue shows as blank
        // text.
        states.forEach { state ->
            DropdownMenuItem(
                text = { Text(state.formattedValue.orEmpty()) },
                onClick = {
                    selectedState.value = state
                    dropdownExpanded.value = false
                }
            )
        }
    }
}

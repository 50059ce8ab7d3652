/*
 * Renders the device-name editor as a full-height modal sheet bound to the caller's deviceName
 * state. The text field writes every edit into that state, and the header buttons only decide
 * which callback runs after the sheet closes. The caller keeps ownership of the state, so any
 * reverting after a Cancel is up to the caller.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.AppText
import com.zoho.`in`.pay.R
import kotlinx.coroutines.launch

/**
 * The sheet that edits a device's name: Cancel, title, Done over the name field. Done hands the
 * name as it stands (no empty-name check) to onSave; both buttons hide the sheet first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EditDeviceNameBottomSheet(
    deviceName: MutableState<String?>,
    onDismiss: () -> Unit,
    onSave: (String) -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height with no
    // half-height stop, so the text field is visible at once.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope is tied to this composition. The click lambdas need it to run the suspending
    // hide() call.
    val scope = rememberCoroutineScope()
    // A swipe-down or an outside tap reaches onDismiss here directly, without going through the
    // Cancel path.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Row(
            Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.size_8dp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // invokeOnCompletion runs after the hide animation ends or its job is cancelled.
            // onDismiss therefore still fires if the hide is interrupted, and the caller should
            // remove the sheet only at that point.
            TextButton(onClick = { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } }) {
                AppText(stringResource(R.string.cancel))
            }
            AppText(stringResource(R.string.edit_device_name))
            // orEmpty turns a null deviceName into "", so onSave always receives a non-null
            // string, possibly empty.
            TextButton(onClick = {
                scope.launch { sheetState.hide() }.invokeOnCompletion { onSave(deviceName.value.orEmpty()) }
            }) {
                AppText(stringResource(R.string.done))
            }
        }
        HorizontalDivider(thickness = dimensionResource(R.dimen.size_1dp), color = colorResource(R.color.edit_text_border))
        // A null state shows as an empty field. Each keystroke replaces deviceName.value, so the
        // state already holds the edited draft when Cancel is pressed.
        OutlinedTextField(
            value = deviceName.value.orEmpty(),
            onValueChange = { deviceName.value = it },
            placeholder = { AppText(stringResource(R.string.enter_device_name_placeholder)) },
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.size_16dp))
        )
    }
}

/*
 * Collects a new delivery location in local Compose state and hands it to the view model. Each
 * text field is a remembered MutableState that AddressField edits in place, and the pin field also
 * asks the view model for a delivery check on every change. The view model's statesState, pinState
 * and saveState flows drive the state dropdown, the pin error and the save result. A
 * LaunchedEffect on saveState resets the form after a successful save. LocationFetcher and
 * SubmitLocationAction receive the same MutableState holders, so they read and write the form
 * directly.
 */
package app.checkout.ui

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.checkout.CheckoutViewModel
import app.checkout.DeliveryAvailability
import app.checkout.SaveState
import app.checkout.StatesState
import app.ui.ActionButton
import app.ui.AppText
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.posTerminal.domain.model.State_

/**
 * The form of a new delivery location. The pin code is checked as it is typed; Save sends the
 * location (SubmitLocationAction) and, once saved, the form is cleared and onDone closes it. "Use current
 * location" asks for the fine-location permission and fills line 1, city, state and pin (LocationFetcher).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddAddressScreen(viewModel: CheckoutViewModel, onDone: () -> Unit) {
    // Each field has its own remembered holder that survives recomposition. The same holders are
    // passed to LocationFetcher and SubmitLocationAction.
    val locationName = remember { mutableStateOf("") }
    val contactPerson = remember { mutableStateOf("") }
    val contactNumber = remember { mutableStateOf("") }
    val addressLine1 = remember { mutableStateOf("") }
    val addressLine2 = remember { mutableStateOf("") }
    val city = remember { mutableStateOf("") }
    val pinCode = remember { mutableStateOf("") }
    // null means no state is chosen yet. The save reset puts it back to null.
    val state = remember { mutableStateOf<State_?>(null) }
    // A nullable Boolean starting at false. The dropdown's expanded argument is true only when
    // this is exactly true and no state is chosen. SubmitLocationAction also gets this holder.
    val loading = remember { mutableStateOf<Boolean?>(false) }
    val dropdownExpanded = remember { mutableStateOf(false) }
    // Kept as a State rather than delegated, because the states list is read from its value and
    // the whole State is passed to the dropdown.
    val statesState = viewModel.statesState.collectAsState()
    val pinState by viewModel.pinState.collectAsState()
    val saveState by viewModel.saveState.collectAsState()
    // Mirrors pinState on every recomposition. SubmitLocationAction holds this MutableState, so it
    // sees the latest pin check result.
    val pinAvailability = remember { mutableStateOf<DeliveryAvailability?>(null) }
    pinAvailability.value = pinState
    // The permission result goes to LocationFetcher. Before statesState is Success, the states
    // list handed to it is empty.
    val locationLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        LocationFetcher(LocalContext.current, (statesState.value as? StatesState.Success)?.states.orEmpty(),
            viewModel, addressLine1, city, pinCode, state)
    )

    // Keyed on saveState, so the effect reruns on each change but acts only on Success.
    LaunchedEffect(saveState) {
        if (saveState is SaveState.Success) {
            listOf(locationName, contactPerson, contactNumber, addressLine1, addressLine2, city, pinCode).forEach { it.value = "" }
            state.value = null
            // saveState goes back to Idle before onDone, so a later visit to the form does not see
            // the old Success and close at once.
            viewModel.saveState.value = SaveState.Idle
            onDone()
        }
    }

    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(dimensionResource(R.dimen.size_16dp))) {
        // Only asks for the permission. LocationFetcher receives the grant or denial.
        TextButton(onClick = { locationLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION) }) {
            AppText(stringResource(R.string.use_current_location))
        }
        AddressField(stringResource(R.string.location_name), locationName)
        AddressField(stringResource(R.string.contact_person), contactPerson)
        AddressField(stringResource(R.string.contact_number), contactNumber)
        AddressField(stringResource(R.string.address_line_1), addressLine1)
        AddressField(stringResource(R.string.address_line_2), addressLine2)
        AddressField(stringResource(R.string.city), city)
        ExposedDropdownMenuBox(expanded = dropdownExpanded.value, onExpandedChange = { dropdownExpanded.value = it }) {
            StateDropdownContent2(
                expanded = loading.value == true && state.value == null,
                selectedState = state,
                statesLoading = statesState,
                dropdownExpanded = dropdownExpanded,
                states = (statesState.value as? StatesState.Success)?.states.orEmpty()
            )
        }
        // Every edit of the pin field calls checkPinAvailability with the full new text.
        AddressField(stringResource(R.string.pin_code), pinCode) { viewModel.checkPinAvailability(it) }
        (pinState as? DeliveryAvailability.Unavailable)?.let {
            AppText(it.message, color = colorResource(R.color.common_red_color))
        }
        (saveState as? SaveState.Error)?.let {
            AppText(it.message, color = colorResource(R.color.common_red_color))
        }
        // Disabled while the save is in progress, so taps during Saving do nothing.
        ActionButton(
            modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.size_16dp)),
            text = stringResource(R.string.save),
            enabled = saveState !is SaveState.Saving,
            onClick = SubmitLocationAction(
                viewModel, true, loading, locationName, contactPerson, contactNumber, addressLine1,
                city, state, pinCode, pinAvailability, addressLine2
            )
        )
    }
}

@Composable
private fun AddressField(label: String, value: MutableState<String>, onChange: (String) -> Unit = {}) {
    // onValueChange writes the new text into the shared holder first, then calls onChange. The
    // default onChange does nothing.
    OutlinedTextField(
        value = value.value,
        onValueChange = { value.value = it; onChange(it) },
        label = { AppText(label) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(bottom = dimensionResource(R.dimen.size_8dp))
    )
}

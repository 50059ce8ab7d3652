/*
 * Shows one terminal's details, driven by TerminalDetailViewModel.state. DeviceDetailsLoadEffect
 * is given the view model and terminalId. The screen then collects state and draws a progress
 * divider, an error message, or the detail cards. Tapping the name row in DeviceDetailSection sets
 * a local editing flag, which opens EditDeviceNameBottomSheet. RenameDeviceAction gets the view
 * model, the shown detail and that flag.
 */
package app.checkout.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.checkout.TerminalDetailState
import app.checkout.TerminalDetailViewModel
import app.ui.AppText
import app.ui.CardLayoutUtils.CustomCard
import app.ui.PrimaryDivider
import app.ui.TitledToolbar
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R
import org.koin.compose.viewmodel.koinViewModel

/**
 * One terminal's details: loading, the error message, or its name and serial, its details (the
 * name can be edited) and where it was shipped, with the support address.
 */
@Composable
fun DeviceDetailsScreen(
    terminalId: String,
    navigator: NavController,
    viewModel: TerminalDetailViewModel = koinViewModel(),
) {
    DeviceDetailsLoadEffect(viewModel, terminalId)
    val uiState by viewModel.state.collectAsState()
    // Local to this screen and held with remember, so it is not kept across configuration changes.
    // While it is true the rename sheet is shown.
    val editing = remember { mutableStateOf(false) }
    Scaffold(
        topBar = { TitledToolbar(title = stringResource(R.string.device_detail), onBackPress = { navigator.navigateUp() }) },
        containerColor = colorResource(R.color.ebony_25)
    ) { innerPadding ->
        Box(Modifier.fillMaxSize().padding(innerPadding)) {
            // The state is read once, so every branch below sees the same value.
            when (val state = uiState) {
                is TerminalDetailState.Loading -> PrimaryDivider(Modifier.fillMaxSize())
                is TerminalDetailState.Error -> ErrorMessage(state.message)
                is TerminalDetailState.Success -> {
                    val detail = state.detail
                    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        VerticalSpacer(R.dimen.size_16dp)
                        DetailCard { TerminalDetailContent(detail) }
                        VerticalSpacer(R.dimen.size_16dp)
                        DetailCard { DeviceDetailSection(detail) { editing.value = true } }
                        // The location card and the spacer above it appear only when
                        // shippingLocation is non-null.
                        detail.shippingLocation?.let { location ->
                            VerticalSpacer(R.dimen.size_16dp)
                            DetailCard {
                                Column(Modifier.padding(dimensionResource(R.dimen.size_16dp))) {
                                    AppText(stringResource(R.string.location_details))
                                    VerticalSpacer(R.dimen.size_8dp)
                                    // Null parts are dropped, city and pin share one line joined
                                    // by a space, and blank lines are filtered out. For example, a
                                    // null city with pinCode "560001" gives "560001", while both
                                    // null give "", which the filter removes.
                                    listOfNotNull(location.locationName, location.addressLine1, location.addressLine2,
                                        listOfNotNull(location.city, location.pinCode).joinToString(" "), location.state)
                                        .filter { it.isNotBlank() }
                                        .forEach { AppText(it, color = colorResource(R.color.ebony_500)) }
                                }
                            }
                        }
                        VerticalSpacer(R.dimen.size_16dp)
                        // Built from two string resources joined with ": ". The line shows in
                        // every Success state, whether or not a location exists.
                        AppText(
                            stringResource(R.string.contact_support) + ": " + stringResource(R.string.support_email_address),
                            Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                            colorResource(R.color.ebony_500)
                        )
                    }
                    if (editing.value) {
                        // The draft name is keyed on detail, so it starts over from the current
                        // detail.name whenever a new detail arrives in state.
                        val name = remember(detail) { mutableStateOf(detail.name) }
                        // Dismissing the sheet only clears editing. RenameDeviceAction receives
                        // editing as well.
                        EditDeviceNameBottomSheet(name, { editing.value = false }, RenameDeviceAction(viewModel, detail, editing))
                    }
                }
            }
        }
    }
}

@Composable
private fun DetailCard(content: @Composable () -> Unit) {
    // Every card on this screen gets the same 16dp side inset, medium shape and 1dp border.
    CustomCard(
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.size_16dp)),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(dimensionResource(R.dimen.size_1dp), colorResource(R.color.edit_text_border))
    ) { content() }
}

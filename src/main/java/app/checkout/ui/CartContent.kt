/*
 * Renders the checkout cart and starts payment from it. CartScreen keeps its own editable copy of
 * the items and watches two pieces of CheckoutViewModel state: the address list and the payment
 * selection. The address sheet writes the chosen address into addressListState. proceedToPay reads
 * that address back and either sets selection to an Error or launches ProceedToPayCoroutine. The
 * Proceed to pay button is enabled only while selection is Idle, so any other selection value
 * keeps it disabled.
 */
package app.checkout.ui

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.checkout.AddressListState
import app.checkout.CheckoutAddress
import app.checkout.CheckoutCartItem
import app.checkout.CheckoutViewModel
import app.checkout.PaymentSetupState
import app.checkout.ProceedToPayCoroutine
import app.ui.ActionButton
import app.ui.AppText
import app.ui.CardLayoutUtils.CustomCard
import app.ui.PrimaryDivider
import app.ui.TitledToolbar
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * The cart: the delivery address (saved ones in a sheet, a new one through AddAddressScreen), the
 * items with their quantities, the payment summary and Proceed to pay, which places the order and
 * sets up its payment (ProceedToPayCoroutine).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartScreen(
    items: List<CartItem>,
    navController: NavHostController,
    onFetchLatestOrder: () -> Unit,
    viewModel: CheckoutViewModel = koinViewModel(),
) {
    // The list is filled from items only on the first composition, because remember has no key.
    // Later changes to the items argument are not picked up. Quantity edits live only in this
    // list, and proceedToPay sends this list.
    val cartItems = remember { mutableStateListOf<CartItem>().apply { addAll(items) } }
    val addressState by viewModel.addressListState.collectAsState()
    // The State object is kept as well as the delegate below, because CheckoutPaymentEffect takes
    // the State itself while this function only reads its value.
    val selectionState = viewModel.selection.collectAsState()
    val selection by selectionState
    // Becomes true only when the address card is tapped. It goes false on dismiss, on close, after
    // a pick, or when the user chooses to add a new address.
    val addressSheetVisible = remember { mutableStateOf(false) }
    // Becomes true only from the saved-address sheet's add action, which closes that sheet first.
    val addAddressVisible = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // A ready session opens the web checkout (its result lands on the new order); a failed step is
    // told once, then the selection goes back to Idle.
    CheckoutPaymentEffect(context, viewModel, selectionState, onFetchLatestOrder)

    // The bottom button tests selection on every recomposition. Any non-Idle value, including an
    // Error that proceedToPay just set, disables it.
    Scaffold(
        topBar = { TitledToolbar(title = stringResource(R.string.your_cart), onBackPress = { navController.navigateUp() }) },
        containerColor = colorResource(R.color.ebony_25),
        bottomBar = {
            ActionButton(
                modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.size_16dp)),
                text = stringResource(R.string.proceed_to_pay),
                enabled = selection is PaymentSetupState.Idle,
                onClick = { proceedToPay(cartItems, viewModel) }
            )
        }
    ) { innerPadding ->
        when (val state = addressState) {
            is AddressListState.Loading -> PrimaryDivider(Modifier.padding(innerPadding).fillMaxSize())
            is AddressListState.Error -> Column(
                Modifier.padding(innerPadding).fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppText(stringResource(R.string.address_load_error))
                // Retry runs loadAddresses inside viewModelScope rather than the composition
                // scope, so the reload keeps running even if this screen leaves composition.
                TextButton(onClick = { viewModel.viewModelScope.launch { viewModel.loadAddresses() } }) {
                    AppText(stringResource(R.string.retry))
                }
            }
            is AddressListState.Success -> Column(
                Modifier.padding(innerPadding).fillMaxSize().verticalScroll(rememberScrollState())
                    .padding(horizontal = dimensionResource(R.dimen.size_16dp))
            ) {
                VerticalSpacer(R.dimen.size_16dp)
                // The clickable modifier is passed into CartCard, which applies it after
                // fillMaxWidth, so the whole card width opens the address sheet.
                CartCard(Modifier.clickable { addressSheetVisible.value = true }) {
                    AppText(stringResource(R.string.address), fontWeight = FontWeight.SemiBold)
                    VerticalSpacer(R.dimen.size_8dp)
                    // With no selected address the card shows only "+"; otherwise it shows the
                    // parts joined by addressLine.
                    AppText(state.selectedAddress?.let(::addressLine) ?: "+", color = colorResource(R.color.ebony_500))
                }
                VerticalSpacer(R.dimen.size_16dp)
                // The count is the number of item rows, not the total quantity. Two items with
                // quantities 3 and 1 show "(2)".
                AppText("${stringResource(R.string.your_cart)} (${cartItems.size})", fontWeight = FontWeight.SemiBold)
                VerticalSpacer(R.dimen.size_8dp)
                // The index lets the buttons write a new element back into the state list at the
                // same position. That write is what the state list observes, so the row
                // recomposes.
                cartItems.forEachIndexed { index, item ->
                    CartCard {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                AppText(item.name, fontWeight = FontWeight.Medium)
                                // The price uses "%.2f" with the default locale, so 12.5 becomes
                                // "12.50".
                                AppText("${item.currency} ${"%.2f".format(item.price)}", color = colorResource(R.color.ebony_500))
                            }
                            // The quantity never goes below 1.
                            TextButton(onClick = { if (item.quantity > 1) cartItems[index] = item.withQuantity(item.quantity - 1) }) { AppText("−") }
                            AppText(item.quantity.toString())
                            // Increments have no upper bound.
                            TextButton(onClick = { cartItems[index] = item.withQuantity(item.quantity + 1) }) { AppText("+") }
                        }
                    }
                    VerticalSpacer(R.dimen.size_8dp)
                }
                // The tax rate of the first item is shown as a percentage (rate × 100).
                val subtotal = cartItems.sumOf { it.price * it.quantity }
                // Tax is summed per item at each item's own rate. Example: A costs 100 with
                // quantity 2 at 0.18, and B costs 50 with quantity 1 at 0.05. The subtotal is 250,
                // tax is 36 + 2.5 = 38.5 and the total is 288.50. The label still shows 18%, the
                // first item's rate.
                val tax = cartItems.sumOf { it.price * it.quantity * it.taxRateRaw }
                // With an empty cart both values fall back, so the summary shows a 0% rate and
                // 0.00 amounts.
                val rate = cartItems.firstOrNull()?.taxRateRaw ?: 0.0
                val currency = cartItems.firstOrNull()?.currency.orEmpty()
                CartCard {
                    AppText(stringResource(R.string.payment_details), fontWeight = FontWeight.SemiBold)
                    VerticalSpacer(R.dimen.size_8dp)
                    SummaryRow(stringResource(R.string.subtotal), "$currency ${"%.2f".format(subtotal)}")
                    // toInt truncates the percentage, so a rate of 0.075 is shown as 7.
                    SummaryRow(stringResource(R.string.tax_with_rate, (rate * 100).toInt()), "$currency ${"%.2f".format(tax)}")
                    SummaryRow(stringResource(R.string.total), "$currency ${"%.2f".format(subtotal + tax)}")
                }
                VerticalSpacer(R.dimen.size_16dp)
            }
        }
        // The state is re-read into a local val so the smart cast to Success also holds inside the
        // sheet's lambdas. If the state leaves Success, the sheet disappears even though
        // addressSheetVisible stays true.
        val state = addressState
        if (addressSheetVisible.value && state is AddressListState.Success) {
            ModalBottomSheet(onDismissRequest = { addressSheetVisible.value = false }) {
                // Selecting an address writes a new Success with the same list straight into
                // viewModel.addressListState. proceedToPay later reads the address from there.
                SavedAddressesSheet(
                    addresses = state.addresses,
                    selectedAddressId = state.selectedAddress?.id,
                    onAddressSelect = { address ->
                        viewModel.addressListState.value = AddressListState.Success(state.addresses, address)
                        addressSheetVisible.value = false
                    },
                    onAddNewAddress = {
                        addressSheetVisible.value = false
                        addAddressVisible.value = true
                    },
                    onClose = { addressSheetVisible.value = false }
                )
            }
        }
        if (addAddressVisible.value) {
            ModalBottomSheet(onDismissRequest = { addAddressVisible.value = false }) {
                // The close callback only clears addAddressVisible, inside a coroutine launched on
                // the screen's scope.
                AddAddressScreen(viewModel) { scope.launch { addAddressVisible.value = false } }
            }
        }
    }
}

/**
 * Proceed to pay: needs a selected address and a non-empty cart (the address is checked first);
 * then the cart as it is now goes to ProceedToPayCoroutine.
 */
private fun proceedToPay(cartItems: List<CartItem>, viewModel: CheckoutViewModel) {
    // Each row is mapped field by field, with the item id sent as type. The list is read at click
    // time, so current quantities are included.
    val checkoutCartItems = cartItems.map {
        CheckoutCartItem(type = it.id, unitPrice = it.price, taxRate = it.taxRateRaw, currency = it.currency, quantity = it.quantity)
    }
    // Any address state other than Success gives a null address and therefore the address error.
    val selectedAddress = (viewModel.addressListState.value as? AddressListState.Success)?.selectedAddress
    // The checks run in order. With no address and an empty cart, only "Please select a delivery
    // address." is set. Either error makes selection non-Idle, which disables the button.
    when {
        selectedAddress == null -> viewModel.selection.value = PaymentSetupState.Error("Please select a delivery address.")
        checkoutCartItems.isEmpty() -> viewModel.selection.value = PaymentSetupState.Error("Your cart is empty.")
        else -> viewModel.viewModelScope.launch(block = ProceedToPayCoroutine(viewModel, checkoutCartItems, selectedAddress))
    }
}

/**
 * The saved delivery locations; the selected one is marked. A tap selects, the last row adds a
 * new one.
 */
@Composable
fun SavedAddressesSheet(
    addresses: List<CheckoutAddress>,
    selectedAddressId: String?,
    onAddressSelect: (CheckoutAddress) -> Unit,
    onAddNewAddress: () -> Unit,
    onClose: () -> Unit,
) {
    // A header row with a Cancel button, one card per address, then an add row. With an empty
    // address list only the header and the add row appear.
    Column(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.size_16dp))) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppText(stringResource(R.string.address), Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
            TextButton(onClick = onClose) { AppText(stringResource(R.string.cancel)) }
        }
        addresses.forEach { address ->
            CartCard(Modifier.clickable { onAddressSelect(address) }) {
                // The check mark goes on each row whose id equals selectedAddressId. A null
                // selectedAddressId marks no row with a non-null id.
                AppText(
                    (if (address.id == selectedAddressId) "✓ " else "") + address.locationName,
                    fontWeight = FontWeight.Medium
                )
                AppText(addressLine(address), color = colorResource(R.color.ebony_500))
            }
            VerticalSpacer(R.dimen.size_8dp)
        }
        // Adding a new address is left to the caller. CartScreen closes this sheet and opens the
        // add-address sheet.
        TextButton(onClick = onAddNewAddress) { AppText("+ " + stringResource(R.string.address)) }
    }
}

/**
 * listOfNotNull drops null parts and filter drops blank ones, so no empty ", ," gaps appear.
 * stateFormatted wins over state when it is not null. Example: parts "P", "L1", null, "C", null,
 * "S", " " give "P, L1, C, S".
 */
private fun addressLine(address: CheckoutAddress) =
    listOfNotNull(address.contactPerson, address.addressLine1, address.addressLine2, address.city,
        address.stateFormatted ?: address.state, address.pincode)
        .filter { it.isNotBlank() }
        .joinToString(", ")

@Composable
private fun SummaryRow(label: String, value: String) {
    // SpaceBetween pushes the muted 14sp label to the left edge and the value to the right edge.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        AppText(label, color = colorResource(R.color.ebony_500), fontSize = textSizeResource(R.dimen.text_size_14sp))
        AppText(value, fontSize = textSizeResource(R.dimen.text_size_14sp))
    }
}

@Composable
private fun CartCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // fillMaxWidth comes before the caller's modifier through then, so a caller's clickable covers
    // the full width. The content is stacked in a Column inside 12dp of padding.
    CustomCard(
        modifier = Modifier.fillMaxWidth().then(modifier),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(dimensionResource(R.dimen.size_1dp), colorResource(R.color.edit_text_border))
    ) {
        Box(Modifier.padding(dimensionResource(R.dimen.size_12dp))) { Column { content() } }
    }
}

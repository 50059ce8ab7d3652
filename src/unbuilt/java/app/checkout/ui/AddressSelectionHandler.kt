/*
 * Applies a picked address: if the view model's address list is a Success, it becomes a new
 * Success with the same addresses and this address, and other states stay as they are. The sheet
 * is then hidden in a coroutine, and onResult turns false when that job ends, even by
 * cancellation.
 */
package app.checkout.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.checkout.AddressListState
import app.checkout.CheckoutAddress
import app.checkout.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddressSelectionHandler(
    val addressState: CheckoutViewModel,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onResult: MutableState<Boolean>,
) : (CheckoutAddress) -> Unit {
    override fun invoke(address: CheckoutAddress) {
        val listState = addressState.addressListState
        val current = listState.value
        if (current is AddressListState.Success) {
            listState.value = AddressListState.Success(current.addresses, address)
        }
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion { onResult.value = false }
    }
}

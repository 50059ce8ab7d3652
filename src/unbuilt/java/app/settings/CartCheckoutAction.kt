/*
 * Runs one of two actions chosen by kind. Kind 0 passes first as a Context and second as a String
 * to LinkUtils.open. Any other kind reads first as the cart's CartItem list and second as the
 * CheckoutViewModel, and maps each item field by field to a CheckoutCartItem. It then either
 * launches ProceedToPayCoroutine in the view model's scope or writes a PaymentSetupError to
 * selectionState.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.activity.actions.LinkUtils
import app.checkout.AddressListState
import app.checkout.CheckoutCartItem
import app.checkout.CheckoutViewModel
import app.checkout.PaymentSetupState
import app.checkout.ProceedToPayCoroutine
import app.checkout.ui.CartItem
import kotlinx.coroutines.launch

/**
 * Kind 0 hands a text to [LinkUtils] for the given context. Any other kind converts [CartItem]s
 * to [CheckoutCartItem]s and launches the payment-setup coroutine.
 */
class CartCheckoutAction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> LinkUtils.open(first as Context, second as String)
            else -> {
                val cartItems = first as SnapshotStateList<CartItem>
                val checkoutViewModel = second as CheckoutViewModel
                val checkoutCartItems = cartItems.map {
                    CheckoutCartItem(
                        productId = it.id,
                        price = it.price,
                        taxRateRaw = it.taxRateRaw,
                        currencyCode = it.currency,
                        quantity = it.quantity
                    )
                }
                val selectionState = checkoutViewModel.selectionState
                // Only an AddressListState.Success with a non-null selectedAddress counts as a
                // chosen address; any other state leaves this null.
                val selectedAddress =
                    (checkoutViewModel.selectedAddresses.value as? AddressListState.Success)?.selectedAddress
                // The address is checked before the cart, so an empty cart with no address reports
                // the address error.
                if (selectedAddress != null) {
                    if (checkoutCartItems.isEmpty()) {
                        selectionState.value = PaymentSetupState.PaymentSetupError("Your cart is empty.")
                    } else {
                        checkoutViewModel.viewModelScope.launch(
                            block = ProceedToPayCoroutine(checkoutViewModel, checkoutCartItems, selectedAddress)
                        )
                    }
                } else {
                    selectionState.value = PaymentSetupState.PaymentSetupError("Please select a delivery address.")
                }
            }
        }
    }
}

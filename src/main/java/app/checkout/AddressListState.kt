/*
 * Address list as loading, loaded with an optional selected address, or failed with a message.
 */
package app.checkout

sealed interface AddressListState {
    data object Loading : AddressListState
    data class Success(
        val addresses: List<CheckoutAddress>,
        val selectedAddress: CheckoutAddress?
    ) : AddressListState

    data class Error(val message: String) : AddressListState
}

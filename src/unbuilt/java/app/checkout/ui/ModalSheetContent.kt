/*
 * Draws the saved-address sheet body from a successful address list state. On each invoke it
 * builds three callbacks (select, add new and close), or takes back the value from composer.f(),
 * and passes them with the addresses and the selected id to SavedAddressesSheet. The select
 * callback is rebuilt on changes to actions, navigator or store, the add callback on changes to
 * navigator or store, and the close callback only when the value read is Composer.Empty.
 */
package app.checkout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.checkout.AddressListState
import app.checkout.CheckoutAddress
import app.checkout.CheckoutViewModel

class ModalSheetContent(
    state: AddressListState.Success,
    private val actions: CheckoutViewModel,
    private val navigator: qk.g0_2,
    private val store: z0.qc_2,
    private val sheetExpanded: MutableState<Boolean>,
    private val selectedItem: MutableState<CheckoutAddress?>
) : (c0.v_2, Composer, Int) -> Unit {

    /**
     * The field has the wider AddressListState type, but the constructor accepts only Success, so
     * the cast back inside invoke cannot fail.
     */
    private val state: AddressListState = state

    override fun invoke(
        sheetScope: c0.v_2,
        composer: Composer,
        flags: Int
    ): Unit {
        if (composer.B(flags and 1, (flags and 17) != 16)) {
            val success: AddressListState.Success = state as AddressListState.Success
            val addresses: List<CheckoutAddress> = success.addresses
            // This is null when nothing is selected, and SavedAddressesSheet receives that null as
            // is.
            val selectedId: String? = success.selectedAddress?.id
            // Every input is checked, without short-circuiting
            val selectInputsChanged: Boolean =
                composer.k(actions) or composer.k(navigator) or composer.K(store)
            var onSelect: Any? = composer.f()
            // A new handler is built only when an input changed or the value read is
            // Composer.Empty; otherwise whatever composer.f() returned is used unchanged.
            if (selectInputsChanged || onSelect === Composer.Empty) {
                val handler =
                    AddressSelectionHandler(
                        actions = actions,
                        navigator = navigator,
                        store = store,
                        sheetExpanded = sheetExpanded
                    )
                composer.F(handler)
                onSelect = handler
            }
            // actions is not part of this check because LaunchAction does not receive it.
            val addInputsChanged: Boolean = composer.k(navigator) or composer.K(store)
            var onAdd: Any? = composer.f()
            if (addInputsChanged || onAdd === Composer.Empty) {
                val handler =
                    LaunchAction(
                        navigator = navigator,
                        store = store,
                        sheetExpanded = sheetExpanded,
                        selectedItem = selectedItem
                    )
                composer.F(handler)
                onAdd = handler
            }
            var clearFlag: Any? = composer.f()
            // No input is checked here, so the first ClearFlagAction built is kept while the value
            // read is not Composer.Empty.
            if (clearFlag === Composer.Empty) {
                val callback =
                    ClearFlagAction(sheetExpanded = sheetExpanded)
                composer.F(callback)
                clearFlag = callback
            }
            SavedAddressesSheet(
                addresses = addresses,
                selectedAddressId = selectedId,
                onAddressSelect = onSelect as (CheckoutAddress) -> Unit,
                onAddNewAddress = onAdd as () -> Unit,
                onClose = clearFlag as () -> Unit,
                composer = composer,
                changed = 24576
            )
        } else {
            composer.t()
        }
    }

}

/*
 * Receives Geocoder results and hands the first address's street line, locality, admin area and
 * postal code to the success handler. When the list is empty, it instead passes a localized
 * not-found message to the error callback.
 */
package app.checkout.ui

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.zoho.`in`.pay.R

class GeocodeCallback(
    private val errorCallback: (String) -> Unit,
    private val context: Context,
    private val successCallback: AddressChangeHandler
) : Geocoder.GeocodeListener {

    override fun onGeocode(addresses: MutableList<Address>) {
        val address = addresses.firstOrNull()
        if (address != null) {
            // Each missing part becomes an empty string, so the handler always receives four
            // non-null values.
            val street = address.getAddressLine(0) ?: ""
            val city = address.locality ?: ""
            val state = address.adminArea ?: ""
            val pincode = address.postalCode ?: ""
            successCallback(street, city, state, pincode)
        } else {
            errorCallback(context.getString(R.string.error_address_not_found))
        }
    }
}

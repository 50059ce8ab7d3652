/*
 * Turns an optional Location into either address parts for an AddressChangeHandler or an error
 * string for a string callback. The untyped constructor fields are cast only when invoke runs, so
 * a wrong type fails at that call. On API 33 and above the lookup goes to GeocoderHelper with a
 * GeocodeCallback built from the same callback, context and handler. Below that,
 * Geocoder.getFromLocation runs inline on the calling thread.
 */
package app.checkout.ui

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.os.Build
import com.zoho.`in`.pay.R
import java.io.IOException
import java.util.Locale

/**
 * Mode 0 reverse-geocodes a location and reports the address or an error message (the only mode
 * built; the merged class's other mode drew a text field and is not kept).
 */
class LocationLookupAction(
    private val target: Any,
    private val context: Any,
    private val handler: Any,
    private val mode: Int,
) : (Any?) -> Any? {

    /**
     * Passing other argument types throws ClassCastException.
     */
    override fun invoke(raw: Any?): Any? {
        // Any mode other than 0 falls through without doing anything and still returns Unit.
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (String) -> Unit
                val context = this.context as Context
                val handler = this.handler as AddressChangeHandler
                val location = raw as Location?
                if (location == null) {
                    // A null location skips geocoding entirely and only reports the error string.
                    callback.invoke(context.getString(R.string.error_unable_to_get_location))
                } else {
                    val geocoder = Geocoder(context, Locale.getDefault())
                    if (Build.VERSION.SDK_INT >= 33) {
                        val listener = GeocodeCallback(callback, context, handler)
                        GeocoderHelper.reverseGeocode(
                            geocoder,
                            location.latitude,
                            location.longitude,
                            listener
                        )
                    } else {
                        // Asks for at most one match. An IOException becomes null, so it is
                        // reported the same way as an empty result.
                        val addressList = try {
                            geocoder.getFromLocation(
                                location.latitude,
                                location.longitude,
                                1
                            )
                        } catch (e: IOException) {
                            null
                        }
                        // Both a null list and an empty list yield null here, which sends control
                        // to the address-not-found message.
                        val address = addressList?.firstOrNull()
                        if (address != null) {
                            // A missing first line, city, state or postal code falls back to an
                            // empty string.
                            val addressLine = address.getAddressLine(0) ?: ""
                            val city = address.locality ?: ""
                            val state = address.adminArea ?: ""
                            val postalCode = address.postalCode ?: ""
                            handler.invoke(addressLine, city, state, postalCode)
                        } else {
                            callback.invoke(context.getString(R.string.error_address_not_found))
                        }
                    }
                }
            }
        }
        return Unit
    }
}

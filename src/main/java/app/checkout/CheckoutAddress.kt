/*
 * One delivery location at checkout; the second address line, formatted state, country, contact
 * number and status may be null.
 */
package app.checkout

data class CheckoutAddress(
    val id: String,
    val locationName: String,
    val contactPerson: String,
    val pincode: String,
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val state: String,
    val stateFormatted: String?,
    val country: String?,
    val contactNumber: String?,
    val status: String?
)

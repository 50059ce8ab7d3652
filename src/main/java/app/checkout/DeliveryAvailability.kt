/*
 * Models a delivery check as idle, checking, available, or unavailable with a shown message.
 */
package app.checkout

sealed interface DeliveryAvailability {
    data object Idle : DeliveryAvailability
    data object Checking : DeliveryAvailability
    data object Available : DeliveryAvailability
    data class Unavailable(val message: String = "Delivery not available for this pincode.") :
        DeliveryAvailability
}

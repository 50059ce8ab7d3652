/*
 * Holds the fields of a payment link and turns them into a string map of snake_case request keys.
 * Optional values are put only when non-null, while description and the notify flag are always
 * present.
 */
package com.zoho.payments.zplibrary.paymentlinks.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentLinkObject(
    val amount: String?,
    val currency: String?,
    val description: String,
    val email: String?,
    val expiresAt: String?,
    val phone: String?,
    val countryCode: String?,
    val referenceID: String?,
    val notifyUser: Boolean = false

) {
    /**
     * Builds the request parameters; amount and currency are left out when [skipAmount] is true.
     */
    fun toRequestMap(skipAmount: Boolean): Map<String, String> {
        return buildMap {
            // When skipAmount is true, amount and currency are both left out even if set; when
            // false, each is still put only if non-null.
            if (!skipAmount) {
                amount?.let { put("amount", it) }
                currency?.let { put("currency", it) }
            }
            put("description", description)
            // Always sent, as the text "true" or "false"; it is "false" unless set.
            put("notify_user", notifyUser.toString())
            email?.let { put("email", it) }
            expiresAt?.let { put("expires_at", it) }
            phone?.let { put("phone", it) }
            // The country code is sent under the phone_country_code key.
            countryCode?.let { put("phone_country_code", it) }
            referenceID?.let { put("reference_id", it) }
        }
    }

    override fun toString(): String {
        return "PaymentLinkObject(amount=$amount, currency=$currency, description=$description," +
                " email=$email, expiresAt=$expiresAt, phone=$phone, countryCode=$countryCode," +
                " referenceID=$referenceID, notifyUser=$notifyUser)"
    }
}

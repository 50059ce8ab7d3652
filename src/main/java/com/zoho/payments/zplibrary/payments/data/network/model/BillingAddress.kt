package com.zoho.payments.zplibrary.payments.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is optional, so an empty JSON object decodes to all nulls.
 */
@Serializable
data class BillingAddress(
    @SerialName("name") val name: String? = null,
    @SerialName("address_line1") val addressLine1: String? = null,
    @SerialName("address_line2") val addressLine2: String? = null,
    @SerialName("country") val country: String? = null,
    @SerialName("country_formatted") val countryFormatted: String? = null,
    @SerialName("state") val state: String? = null,
    @SerialName("city") val city: String? = null,
    @SerialName("postal_code") val postalCode: String? = null
)

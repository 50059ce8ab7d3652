/*
 * Holds a shipping address that kotlinx.serialization maps to and from snake_case JSON keys; every
 * field is nullable and defaults to null, so absent keys decode without error.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShippingLocation(
    @SerialName("location_name")
    val locationName: String? = null,
    @SerialName("address_line2")
    val addressLine2: String? = null,
    @SerialName("address_line1")
    val addressLine1: String? = null,
    @SerialName("city")
    val city: String? = null,
    @SerialName("pin_code")
    val pinCode: String? = null,
    @SerialName("state")
    val state: String? = null,
)

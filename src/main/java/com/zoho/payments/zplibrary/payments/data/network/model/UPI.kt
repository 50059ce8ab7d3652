/*
 * Holds UPI payment details decoded from JSON with kotlinx.serialization, each SerialName mapping
 * a snake_case key to a property.
 */
package com.zoho.payments.zplibrary.payments.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys absent from the JSON leave their fields null.
 */
@Serializable
data class UPI(
    @SerialName("upi_id")
    val upiID: String? = null,
    @SerialName("channel")
    val channel: String? = null,
    @SerialName("channel_formatted")
    val channelFormatted: String? = null,
    @SerialName("account_type")
    val accountType: String? = null,
    @SerialName("account_type_formatted")
    val accountTypeFormatted: String? = null
)

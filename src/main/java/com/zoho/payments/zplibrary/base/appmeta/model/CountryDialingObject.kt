/*
 * One dialing-code entry of code, formatted value and value decoded from JSON; each field defaults
 * to null when absent.
 */
package com.zoho.payments.zplibrary.base.appmeta.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountryDialingObject(
    @SerialName("code")
    var code: String? = null,
    @SerialName("formatted_value")
    var formattedValue: String? = null,
    @SerialName("value")
    var value: String? = null
)

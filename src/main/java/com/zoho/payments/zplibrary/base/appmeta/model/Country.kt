/*
 * Maps a country's dialing code and its formatted form from snake_case JSON keys; missing keys
 * decode as null.
 */
package com.zoho.payments.zplibrary.base.appmeta.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Country(
    @SerialName("country_dialing_code")
    var countryDialingCode: String? = null,
    @SerialName("country_dialing_code_formatted")
    var countryDialingCodeFormatted: String? = null
)

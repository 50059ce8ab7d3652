/*
 * Gathers app metadata lists from JSON: plain currency codes, their CurrencyObject forms, and
 * CountryDialingObject entries; absent lists decode as empty rather than null.
 */
package com.zoho.payments.zplibrary.base.appmeta.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Meta(
    @SerialName("presentment_currencies")
    var currencies: List<String> = emptyList(),
    @SerialName("presentment_currencies_formatted")
    var currenciesFormatted: List<CurrencyObject> = emptyList(),
    @SerialName("country_dialing_codes")
    var countryDialingCodes: List<CountryDialingObject> = emptyList()
)

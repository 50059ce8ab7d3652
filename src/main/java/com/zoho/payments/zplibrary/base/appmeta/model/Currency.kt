/*
 * Pairs a currency ISO code with its symbol from JSON; either field decodes as null if missing.
 */
package com.zoho.payments.zplibrary.base.appmeta.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Currency (
    @SerialName("currency_iso_code")
    var currencyIsoCode: String? = null,
    @SerialName("symbol")
    var symbol: String? = null
)

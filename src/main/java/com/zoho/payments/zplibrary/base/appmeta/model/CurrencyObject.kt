/*
 * One currency entry: a code plus its formatted label, both null when the JSON omits them.
 */
package com.zoho.payments.zplibrary.base.appmeta.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CurrencyObject(
    @SerialName("code")
    var code: String? = null,
    @SerialName("formatted_value")
    var formattedValue: String? = null
)

/*
 * Net banking details of a payment; a mode or bank_name missing from the JSON decodes to null.
 */
package com.zoho.payments.zplibrary.payments.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetBanking(
    @SerialName("mode") val mode: String? = null,
    @SerialName("bank_name") val bankName: String? = null
)

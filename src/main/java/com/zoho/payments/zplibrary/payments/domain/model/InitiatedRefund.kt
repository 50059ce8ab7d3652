/*
 * Holds a refund amount as a String beside its formatted text, both nullable and defaulting to
 * null.
 */
package com.zoho.payments.zplibrary.payments.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitiatedRefund(
    @SerialName("amount")
    var amount: String? = null,
    @SerialName("amount_formatted")
    var amountFormatted: String? = null
)

/*
 * Holds the bank-account details of an ACH debit, decoded from JSON by kotlinx.serialization, with
 * each SerialName mapping a snake_case key onto a camelCase property.
 */
package com.zoho.payments.zplibrary.payments.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object that omits any of these keys still decodes.
 */
@Serializable
data class ACHDebit(
    @SerialName("account_holder_name") val accountHolderName: String? = null,
    @SerialName("last_four_digits") val lastFourDigits: String? = null,
    @SerialName("account_holder_type_formatted") val accountHolderTypeFormatted: String? = null,
    @SerialName("account_type_formatted") val accountTypeFormatted: String? = null,
    @SerialName("bank_name") val bankName: String? = null,
    @SerialName("routing_number") val routingNumber: String? = null
)

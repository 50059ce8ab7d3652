/*
 * Describes an extra charge as a fee and a tax, each a Double paired with formatted text, plus a
 * type and its formatted label.
 */
package com.zoho.payments.zplibrary.payments.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties are var with null defaults, so absent keys decode to null and values can be changed
 * afterwards.
 */
@Serializable
data class AdditionalCharges(
    @SerialName("fee_amount")
    var feeAmount: Double? = null,
    @SerialName("tax_amount")
    var taxAmount: Double? = null,
    @SerialName("fee_amount_formatted")
    var feeAmountFormatted: String? = null,
    @SerialName("tax_amount_formatted")
    var taxAmountFormatted: String? = null,
    @SerialName("type")
    var type: String? = null,
    @SerialName("type_formatted")
    var typeFormatted: String? = null
)

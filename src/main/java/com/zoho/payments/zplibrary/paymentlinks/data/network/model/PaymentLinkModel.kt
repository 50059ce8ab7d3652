package com.zoho.payments.zplibrary.paymentlinks.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One payment link as the server sends it, in the list and in the details; any key missing from
 * the JSON leaves that field null.
 */
@Serializable
data class PaymentLinkModel(
    @SerialName("payment_link_id") val linkId: String? = null,
    @SerialName("amount") val amount: String? = null,
    @SerialName("amount_formatted") val amountFormatted: String? = null,
    @SerialName("currency") val currency: String? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("status_formatted") val statusFormatted: String? = null,
    @SerialName("url") val linkUrl: String? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("email") val customerEmail: String? = null,
    @SerialName("phone") val customerPhone: String? = null,
    @SerialName("phone_country_code") val countryCode: String? = null,
    @SerialName("reference_id") val reference: String? = null,
    @SerialName("expires_at") val expiresOn: String? = null,
    @SerialName("created_time") val createdOn: String? = null,
    @SerialName("created_by") val createdBy: String? = null,
    @SerialName("payments") val payments: List<Payment>? = null,
)

package com.zoho.payments.zplibrary.payments.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The card a payment was made with; every key is optional and decodes to null when absent.
 */
@Serializable
data class CardDetail(
    @SerialName("card_holder_name") val cardHolderName: String? = null,
    @SerialName("last_four_digits") val lastFourDigits: String? = null,
    @SerialName("card_type") val cardType: String? = null,
    @SerialName("card_brand") val cardBrand: String? = null,
    @SerialName("card_issuer") val cardIssuer: String? = null,
    @SerialName("origin") val origin: String? = null,
    @SerialName("expiry_month") val expiryMonth: Int? = null,
    @SerialName("expiry_year") val expiryYear: Int? = null
)

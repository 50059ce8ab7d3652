package com.zoho.payments.screens.paymentLinks.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** A payment link carried to the creation screen (edit mode) as one JSON route argument. */
@Serializable
data class PaymentLinkNavHelper(
    val paymentLinkId: String? = null,
    val amount: String? = null,
    val description: String? = null,
    val expiresAt: String? = null,
    val returnUrl: String? = null,
    val referenceId: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val phoneCountryCode: String? = null,
    val currency: String? = null,
    val url: String? = null,
    val country: String? = null,
) {
    companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}

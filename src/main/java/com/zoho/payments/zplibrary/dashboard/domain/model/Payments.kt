package com.zoho.payments.zplibrary.dashboard.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One payment of the dashboard's recent payments. */
@Serializable
data class Payments(
    @SerialName("payment_id")
    val id: String? = null,
    val status: String? = null,
    val amount: String? = null,
    val currency: String? = null,
    @SerialName("customer_name")
    val customerName: String? = null,
    @SerialName("customer_email")
    val customerEmail: String? = null
)

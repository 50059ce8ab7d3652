package com.zoho.payments.zplibrary.payments.data.network.model

import kotlinx.serialization.Serializable

/** The account's available balance. */
@Serializable
data class CurrentBalance(
    val amount: String? = null,
    val currency: String? = null
)

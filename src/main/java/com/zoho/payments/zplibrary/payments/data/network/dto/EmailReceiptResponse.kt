package com.zoho.payments.zplibrary.payments.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Answer of an email receipt request; success is the text "true" when the receipt was sent.
 */
@Serializable
data class EmailReceiptResponse(
    val success: String? = null,
    val message: String = "",
    val code: String? = null
)

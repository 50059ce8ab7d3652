/*
 * Serializable refund request carrying amount, reason, type and an optional description.
 */
package com.zoho.payments.zplibrary.payments.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class RefundObject(
    val amount: String,
    val reason: String,
    val type: String,
    val description: String? = null
)

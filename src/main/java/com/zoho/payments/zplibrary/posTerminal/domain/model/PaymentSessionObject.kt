/*
 * Payment session amount, currency and device order id, each a nullable string.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentSessionObject(
    val amount: String? = null,
    val currency: String? = null,
    val deviceOrderId: String? = null
)

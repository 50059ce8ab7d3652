/*
 * Serializable order totals, terminal location and line items, with every field optional and
 * defaulting to null.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderObject(
    val netAmount: String? = null,
    val subTotalAmount: String? = null,
    val taxAmount: String? = null,
    val terminalLocationId: String? = null,
    val lineItem: List<OrderLineItem>? = null
)

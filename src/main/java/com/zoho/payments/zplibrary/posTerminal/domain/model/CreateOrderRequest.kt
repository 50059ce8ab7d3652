/*
 * Builds the JSON body for ordering POS terminals: order-level amounts, the terminal location and
 * the line items. Amounts are strings, and every field defaults to null. Whether a null field is
 * omitted or sent depends on the Json configuration that encodes it.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of POST terminal/orders.
 */
@Serializable
data class CreateOrderRequest(
    @SerialName("net_amount")
    val netAmount: String? = null,
    @SerialName("sub_total_amount")
    val subTotalAmount: String? = null,
    @SerialName("tax_amount")
    val taxAmount: String? = null,
    @SerialName("terminal_location_id")
    val terminalLocationId: String? = null,
    @SerialName("line_items")
    val lineItem: List<CreateOrderLineItemRequest>? = null
)

/**
 * Nothing here derives the order-level amounts from the line items, so the caller fills both
 * levels.
 */
@Serializable
data class CreateOrderLineItemRequest(
    @SerialName("item_type")
    val itemType: String? = null,
    @SerialName("net_amount")
    val netAmount: String? = null,
    val quantity: Int? = null,
    @SerialName("sub_total_amount")
    val subTotalAmount: String? = null,
    @SerialName("unit_price")
    val unitPrice: String? = null,
    @SerialName("tax_amount")
    val taxAmount: String? = null
)

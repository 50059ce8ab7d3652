/*
 * Holds one device order as decoded with kotlinx.serialization, combining its amounts, statuses,
 * creation details, delivery address, line items and status history. Amounts, statuses and times
 * come in pairs of a raw value and a matching "_formatted" display string, all kept as text.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceOrderDetails(
    @SerialName("device_order_id") val deviceOrderId: String? = null,
    @SerialName("merchant_terminal_location_id") val merchantTerminalLocationId: String? = null,
    @SerialName("net_amount") val netAmount: String? = null,
    @SerialName("net_amount_formatted") val netAmountFormatted: String? = null,
    @SerialName("sub_total_amount") val subTotalAmount: String? = null,
    @SerialName("sub_total_amount_formatted") val subTotalAmountFormatted: String? = null,
    @SerialName("tax_amount") val taxAmount: String? = null,
    @SerialName("tax_amount_formatted") val taxAmountFormatted: String? = null,
    @SerialName("order_status") val orderStatus: String? = null,
    @SerialName("order_status_formatted") val orderStatusFormatted: String? = null,
    @SerialName("payment_status") val paymentStatus: String? = null,
    @SerialName("payment_status_formatted") val paymentStatusFormatted: String? = null,
    @SerialName("created_time") val createdTime: String? = null,
    @SerialName("created_time_formatted") val createdTimeFormatted: String? = null,
    @SerialName("created_by") val createdBy: ContactInfo? = null,
    val currency: String? = null,

    @SerialName("line_items") val lineItems: List<LineItem>? = null,

    @SerialName("location_name") val locationName: String? = null,

    val state: String? = null,
    @SerialName("state_formatted") val stateFormatted: String? = null,
    val city: String? = null,
    @SerialName("address_line_one") val addressLineOne: String? = null,
    @SerialName("address_line_two") val addressLineTwo: String? = null,
    @SerialName("pin_code") val pinCode: String? = null,
    @SerialName("contact_person") val contactPerson: String? = null,
    @SerialName("contact_number") val contactNumber: String? = null,

    @SerialName("device_order_history") val deviceOrderHistory: List<DeviceOrderHistory>? = null

)

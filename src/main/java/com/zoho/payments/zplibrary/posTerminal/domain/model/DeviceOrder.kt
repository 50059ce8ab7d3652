package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One row of terminal/orders.
 */
@Serializable
data class DeviceOrder(
    @SerialName("device_order_id")
    val deviceOrderId: String? = null,
    @SerialName("net_amount_formatted")
    val netAmountFormatted: String? = null,
    @SerialName("order_status")
    val orderStatus: String? = null,
    @SerialName("order_status_formatted")
    val orderStatusFormatted: String? = null,
    @SerialName("created_by")
    val createdBy: ContactInfo? = null,
    @SerialName("contact_person")
    val contactPerson: String? = null,
    @SerialName("location_name")
    val locationName: String? = null,
    @SerialName("created_time")
    val createdTime: String? = null,
    @SerialName("pos_device_id")
    val pos_device_id: String? = null
)

package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One terminal as terminal/devices/{id} returns it: the list fields plus the order it came from
 * and who ordered it.
 */
@Serializable
data class TerminalDetail(
    @SerialName("terminal_id")
    val terminalId: String? = null,
    val name: String? = null,
    @SerialName("serial_number")
    val serialNumber: String? = null,
    val tid: String? = null,
    val mid: String? = null,
    val type: String? = null,
    @SerialName("type_formatted")
    val terminalTypeFormatted: String? = null,
    val status: String? = null,
    @SerialName("status_formatted")
    val statusFormatted: String? = null,
    @SerialName("last_sync_up_time_formatted")
    val lastSyncUpTimeFormatted: String? = null,
    @SerialName("shipping_location")
    val shippingLocation: ShippingLocation? = null,
    @SerialName("device_order_id")
    val deviceOrderId: String? = null,
    @SerialName("created_by")
    val createdBy: ContactInfo? = null
)

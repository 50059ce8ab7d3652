/*
 * Describes one terminal entry decoded from JSON by kotlinx.serialization, where @SerialName maps
 * snake_case keys to camelCase properties and the other keys are matched by property name.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so any key missing from the payload decodes to
 * null instead of failing.
 */
@Serializable
data class TerminalListDetail(
    @SerialName("terminal_id")
    val terminalId: String? = null,
    val status: String? = null,
    @SerialName("status_formatted")
    val statusFormatted: String? = null,
    val type: String? = null,
    @SerialName("type_formatted")
    val typeFormatted: String? = null,
    @SerialName("shipping_location")
    val shippingLocation: ShippingLocation? = null,
    val name: String? = null,
    val mid: String? = null,
    val tid: String? = null,
    @SerialName("scheduled_time_formatted")
    val scheduledTimeFormatted: String? = null,
    @SerialName("last_sync_up_time_formatted")
    val lastSyncUpTimeFormatted: String? = null,
    @SerialName("serial_number")
    val serialNumber: String? = null,
    @SerialName("created_time_formatted")
    val createdTimeFormatted: String? = null,
    @SerialName("last_modified_time_formatted")
    val lastModifiedTimeFormatted: String? = null
)

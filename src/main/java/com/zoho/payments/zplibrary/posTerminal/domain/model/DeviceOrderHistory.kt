/*
 * Carries one history record decoded from snake_case JSON, pairing raw type and operation codes
 * with their formatted display text and nesting the creator as a ContactInfo.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All properties default to null, so any absent JSON key decodes to null instead of failing.
 */
@Serializable
data class DeviceOrderHistory(
    @SerialName("device_order_history_id")
    val deviceOrderHistoryId: String? = null,
    @SerialName("type")
    val type: String? = null,
    @SerialName("type_formatted")
    val typeFormatted: String? = null,
    @SerialName("operation_type")
    val operationType: String? = null,
    @SerialName("operation_type_formatted")
    val operationTypeFormatted: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("additional_field")
    val additionalField: String? = null,
    @SerialName("created_time_formatted")
    val createdTimeFormatted: String? = null,
    @SerialName("created_by")
    val createdBy: ContactInfo? = null

)

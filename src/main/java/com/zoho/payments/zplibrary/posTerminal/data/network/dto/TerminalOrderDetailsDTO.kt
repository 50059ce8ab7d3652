/*
 * Decodes a response holding device order details under the snake_case key "device_order_details",
 * mapped to a camelCase property.
 */
package com.zoho.payments.zplibrary.posTerminal.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null default lets responses without that key still decode.
 */
@Serializable
internal data class TerminalOrderDetailsDTO(
    @SerialName("device_order_details")
    val deviceOrderDetails: DeviceOrderDetails? = null
) : BaseServerResponse()

/*
 * Decodes a server response whose "device_orders" array becomes DeviceOrder models, alongside the
 * shared BaseServerResponse fields.
 */
package com.zoho.payments.zplibrary.posTerminal.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent key decodes to a null list, not an error.
 */
@Serializable
data class PosOrderListDTO internal constructor(
    @SerialName("device_orders") val deviceOrderList: List<DeviceOrder>? = null,
) : BaseServerResponse()

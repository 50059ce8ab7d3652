/*
 * Holds the device order ID, serialized as device_order_id and null when absent.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateDeviceOrderDetails (
    @SerialName("device_order_id")
    val deviceOrderId: String? = null
)

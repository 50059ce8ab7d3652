/*
 * Decodes a server response whose device_order_details object becomes a CreateDeviceOrderDetails,
 * alongside the fields of BaseServerResponse.
 */
package com.zoho.payments.zplibrary.posTerminal.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.posTerminal.domain.model.CreateDeviceOrderDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If device_order_details is absent, deviceOrderDetails takes its null default instead of failing
 * decoding.
 */
@Serializable
data class CreateOrderDTO(@SerialName("device_order_details") val deviceOrderDetails : CreateDeviceOrderDetails? = null) : BaseServerResponse()

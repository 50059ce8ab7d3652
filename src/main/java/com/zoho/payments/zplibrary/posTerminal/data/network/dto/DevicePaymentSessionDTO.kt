/*
 * Decodes a server response whose generic data object is read as DevicePaymentSessionDetails, on
 * top of BaseServerResponse.
 */
package com.zoho.payments.zplibrary.posTerminal.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.posTerminal.domain.model.DevicePaymentSessionDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The key is only "data", so this class decides the payload type; a missing key leaves data null.
 */
@Serializable
data class DevicePaymentSessionDTO(@SerialName("data") val data: DevicePaymentSessionDetails? = null): BaseServerResponse()

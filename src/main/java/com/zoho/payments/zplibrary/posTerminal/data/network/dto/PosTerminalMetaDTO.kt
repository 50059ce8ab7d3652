/*
 * Decodes a response whose "devices" array, keyed by the property name itself, becomes Device
 * models.
 */
package com.zoho.payments.zplibrary.posTerminal.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.posTerminal.domain.model.Device
import kotlinx.serialization.Serializable

@Serializable
data class PosTerminalMetaDTO internal constructor(val devices: List<Device>? = null) :
    BaseServerResponse()

/*
 * Decodes a terminal availability response, mapping the JSON key "data" to a property with a more
 * specific Kotlin name.
 */
package com.zoho.payments.zplibrary.posTerminal.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalAvailableData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because of the null default, an absent key gives null rather than a decoding error.
 */
@Serializable
internal data class TerminalAvailabilityDTO(
    @SerialName("data")
    val terminalAvailableData: TerminalAvailableData? = null
) : BaseServerResponse()

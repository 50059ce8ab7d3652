/*
 * Decodes a server response that carries one terminal under the JSON key "terminal" rather than
 * "data".
 */
package com.zoho.payments.zplibrary.posTerminal.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalDetail
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The terminal is null when the key is absent, because of the default.
 */
@Serializable
internal data class TerminalDetailsDTO(
    @SerialName("terminal")
    val terminal: TerminalDetail? = null
) : BaseServerResponse()

/*
 * Decodes a response carrying the "merchant_terminal_report" array as TerminalReport models, plus
 * the common BaseServerResponse fields.
 */
package com.zoho.payments.zplibrary.posTerminal.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalReport
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers must handle null, since the default covers a response without that key.
 */
@Serializable
data class PosTerminalLocationDTO internal constructor(
    @SerialName("merchant_terminal_report") val merchantTerminalReport: List<TerminalReport>? = null
) : BaseServerResponse()

/*
 * Decodes a server response whose terminal_location object becomes a TerminalLocation, alongside
 * the fields of BaseServerResponse.
 */
package com.zoho.payments.zplibrary.posTerminal.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A response lacking terminal_location still decodes, because the null default fills
 * terminalLocation.
 */
@Serializable
data class AddressDTO(@SerialName("terminal_location") val terminalLocation : TerminalLocation? = null) : BaseServerResponse()

/*
 * Decodes a response whose "terminals" array is exposed as terminalListDetails, holding
 * TerminalListDetail models.
 */
package com.zoho.payments.zplibrary.posTerminal.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalListDetail
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "terminals" key leaves the list null.
 */
@Serializable
data class PosYourDeviceListDTO internal constructor(
    @SerialName("terminals")
    val terminalListDetails: List<TerminalListDetail>? = null,
) : BaseServerResponse()

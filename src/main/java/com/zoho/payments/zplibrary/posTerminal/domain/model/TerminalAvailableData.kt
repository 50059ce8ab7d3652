package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON lacking pin_code or state still decodes.
 */
@Serializable
data class TerminalAvailableData(
    @SerialName("pin_code")
    val pinCode: String? = null,
    @SerialName("state")
    val state: String? = null,
)

/*
 * Carries a terminal's location_id for kotlinx.serialization, and a missing key decodes to null.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TerminalLocation(
    @SerialName("location_id")
    val locationId: String? = null
)

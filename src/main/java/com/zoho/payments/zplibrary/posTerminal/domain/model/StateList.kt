/*
 * Wraps the JSON "states" array; a missing array decodes to null, not empty.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StateList(
    @SerialName("states")
    val stateList: List<State_>? = null,
)

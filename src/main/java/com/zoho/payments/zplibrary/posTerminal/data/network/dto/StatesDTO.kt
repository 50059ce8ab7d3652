/*
 * Decodes a server response whose "data" object holds a StateList, on top of the shared base
 * response.
 */
package com.zoho.payments.zplibrary.posTerminal.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.posTerminal.domain.model.StateList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If "data" is missing, the data property falls back to its null default.
 */
@Serializable
internal data class StatesDTO(
    @SerialName("data")
    val data: StateList? = null
) : BaseServerResponse()

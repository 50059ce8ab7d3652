package com.zoho.payments.zplibrary.base.appmeta.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payload sits under JSON key "data", as in MetaDTO; if absent, appmeta stays null.
 */
@Serializable
data class AppmetaDTO(
    @SerialName("data") var appmeta: Appmeta? = null
)

/*
 * Wraps the JSON data object in the meta field, which stays null when data is absent.
 */
package com.zoho.payments.zplibrary.base.appmeta.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetaDTO(
    @SerialName("data") var meta: Meta? = null
)

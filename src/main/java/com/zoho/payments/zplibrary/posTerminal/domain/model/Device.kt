package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One POS device of the shop catalogue (terminal/meta): its type (android_pos, android_pos_pro),
 * name, description and price.
 */
@Serializable
data class Device(
    @SerialName("type")
    val type: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("price")
    val price: Price? = null
)

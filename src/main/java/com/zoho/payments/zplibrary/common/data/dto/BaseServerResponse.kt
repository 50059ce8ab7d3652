/*
 * Open serializable base for server replies, holding a numeric code and a message.
 */
package com.zoho.payments.zplibrary.common.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing key falls back to code 0 or an empty message.
 */
@Serializable
open class BaseServerResponse(
    @SerialName("code")
    val code: Int = 0,

    @SerialName("message")
    val message: String = ""
)

/*
 * Pairs a state's value with its formatted_value; either one decodes to null when its key is
 * absent.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class State_(
    @SerialName("value")
    val value: String? = null,
    @SerialName("formatted_value")
    val formattedValue: String? = null,
)

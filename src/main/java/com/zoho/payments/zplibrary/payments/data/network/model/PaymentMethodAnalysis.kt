/*
 * Holds the decoded checks block of a payment method analysis; a missing checks key decodes as
 * null.
 */
package com.zoho.payments.zplibrary.payments.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodAnalysis (
    @SerialName("checks")
    val checks: Checks? = null
)

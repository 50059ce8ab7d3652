/*
 * Decodes a server response whose data object is read as PaymentStatusData, on top of
 * BaseServerResponse.
 */
package com.zoho.payments.zplibrary.posTerminal.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.posTerminal.domain.model.PaymentStatusData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Kotlin name paymentStatusData differs from the JSON key "data", which defaults to null when
 * absent.
 */
@Serializable
data class PaymentStatusDTO(@SerialName("data") val paymentStatusData: PaymentStatusData? = null): BaseServerResponse()

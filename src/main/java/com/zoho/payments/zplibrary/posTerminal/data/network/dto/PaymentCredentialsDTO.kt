/*
 * Decodes a server response whose data object is read as PaymentCredentialsData, on top of
 * BaseServerResponse.
 */
package com.zoho.payments.zplibrary.posTerminal.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.posTerminal.domain.model.PaymentCredentialsData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The same "data" key maps to other types in sibling DTOs; a missing key yields null.
 */
@Serializable
data class PaymentCredentialsDTO(@SerialName("data") val data: PaymentCredentialsData? = null): BaseServerResponse()

package com.zoho.payments.zplibrary.payments.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.payments.data.network.model.PaymentListModel
import kotlinx.serialization.Serializable

/**
 * One payment with its details.
 */
@Serializable
data class PaymentsDetailDTO(
    val payment: PaymentListModel? = null
) : BaseServerResponse()

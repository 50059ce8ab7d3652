package com.zoho.payments.zplibrary.payments.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.payments.data.network.model.RefundDetails
import kotlinx.serialization.Serializable

/**
 * DTO object for RefundDetails of a refund
 */
@Serializable
data class CreateRefundDTO(
    var refund: RefundDetails? = null
) : BaseServerResponse()

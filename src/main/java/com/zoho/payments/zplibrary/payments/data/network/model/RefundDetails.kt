package com.zoho.payments.zplibrary.payments.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One refund of a payment.
 */
@Serializable
data class RefundDetails(
    @SerialName("refund_number")
    val refundNumber: String? = null,
    @SerialName("refund_id")
    val refundId: String? = null,
    @SerialName("initiated_by")
    val initiatedBy: String? = null,
    val reason: String? = null,
    @SerialName("refund_hash")
    val refundHash: String? = null,
    val arn: String? = null,
    val status: String? = null,
    val amount: String? = null
)

/*
 * Holds the server response whose "data" object carries the payment summary chart details;
 * equality, hashing and the text form use only that one field.
 */
package com.zoho.payments.zplibrary.dashboard.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.dashboard.domain.model.PaymentSummaryChartDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PaymentSummaryChartDTO() : BaseServerResponse() {

    /**
     * Filled from the JSON key "data" and left null when that key is missing.
     */
    @SerialName("data")
    val paymentSummaryChartDetails: PaymentSummaryChartDetails? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PaymentSummaryChartDTO) return false
        val self: PaymentSummaryChartDTO? = other
        if (paymentSummaryChartDetails != self!!.paymentSummaryChartDetails) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 when the details are null.
        return paymentSummaryChartDetails.hashCode()
    }

    override fun toString(): String {
        return "PaymentSummaryChartDTO(paymentSummaryChartDetails=" + paymentSummaryChartDetails + ')'
    }
}

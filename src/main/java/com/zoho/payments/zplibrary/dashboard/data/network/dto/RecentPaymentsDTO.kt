/*
 * Holds the server response whose "data" array lists recent payments; equality, hashing and text
 * form depend only on that list.
 */
package com.zoho.payments.zplibrary.dashboard.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.dashboard.domain.model.Payments
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RecentPaymentsDTO() : BaseServerResponse() {

    /**
     * Null when the JSON omits "data"; an empty array yields an empty list instead.
     */
    @SerialName("data")
    val paymentsList: List<Payments>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is RecentPaymentsDTO) return false
        val self: RecentPaymentsDTO? = other
        if (paymentsList != self!!.paymentsList) return false
        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0.
        return paymentsList.hashCode()
    }

    override fun toString(): String {
        return "RecentPaymentsDTO(paymentsList=" + paymentsList + ')'
    }
}

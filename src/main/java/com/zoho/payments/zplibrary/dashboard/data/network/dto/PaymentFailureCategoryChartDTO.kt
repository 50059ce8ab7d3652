/*
 * Holds the server response whose "data" field carries payment failure categories; equality,
 * hashing and text form depend only on that list.
 */
package com.zoho.payments.zplibrary.dashboard.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.dashboard.domain.model.CategoryDetail
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PaymentFailureCategoryChartDTO() : BaseServerResponse() {

    /**
     * Left null when the JSON has no "data" key, since the default makes the field optional.
     */
    @SerialName("data")
    val categoryList: List<CategoryDetail>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PaymentFailureCategoryChartDTO) return false
        val self: PaymentFailureCategoryChartDTO? = other
        if (categoryList != self!!.categoryList) return false
        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0.
        return categoryList.hashCode()
    }

    override fun toString(): String {
        return "PaymentFailureCategoryChartDTO(categoryList=" + categoryList + ')'
    }
}

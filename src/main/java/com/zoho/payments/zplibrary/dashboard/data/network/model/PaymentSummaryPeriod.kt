/*
 * Describes one payment summary period as nine nullable strings bound by @SerialName to snake_case
 * keys: raw and formatted start and end dates, raw and formatted total and average transaction
 * amounts, and a charge count. The raw and formatted forms are separate properties, and nothing
 * here derives one from the other or checks that they agree. All values are mutable vars
 * defaulting to null, and equals, hashCode and toString cover all nine.
 */
package com.zoho.payments.zplibrary.dashboard.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PaymentSummaryPeriod() {
    @SerialName("end_date")
    var endDate: String? = null
    @SerialName("average_transaction_amount")
    var averageTransactionAmount: String? = null
    @SerialName("total_transaction_amount")
    var totalTransactionAmount: String? = null
    @SerialName("total_transaction_amount_formatted")
    var totalTransactionAmountFormatted: String? = null
    /**
     * The charge count is held as a String like the amounts, so a caller must parse it before any
     * arithmetic; null means the key was absent or null.
     */
    @SerialName("total_charge_count")
    var totalChargeCount: String? = null
    @SerialName("average_transaction_amount_formatted")
    var averageTransactionAmountFormatted: String? = null
    @SerialName("start_date_formatted")
    var startDateFormatted: String? = null
    @SerialName("start_date")
    var startDate: String? = null
    @SerialName("end_date_formatted")
    var endDateFormatted: String? = null

    /**
     * Compares the nine properties one by one with null-aware == and returns false at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentSummaryPeriod) return false

        if (endDate != other.endDate) return false
        if (averageTransactionAmount != other.averageTransactionAmount) return false
        if (totalTransactionAmount != other.totalTransactionAmount) return false
        if (totalTransactionAmountFormatted != other.totalTransactionAmountFormatted) return false
        if (totalChargeCount != other.totalChargeCount) return false
        if (averageTransactionAmountFormatted != other.averageTransactionAmountFormatted) return false
        if (startDateFormatted != other.startDateFormatted) return false
        if (startDate != other.startDate) return false
        if (endDateFormatted != other.endDateFormatted) return false

        return true
    }

    /**
     * With only endDateFormatted set, the result equals its hashCode. With only endDate set, the
     * result is endDate.hashCode() times 31 to the eighth power, wrapped to Int.
     */
    override fun hashCode(): Int {
        var result = endDate?.hashCode() ?: 0
        result = 31 * result + (averageTransactionAmount?.hashCode() ?: 0)
        result = 31 * result + (totalTransactionAmount?.hashCode() ?: 0)
        result = 31 * result + (totalTransactionAmountFormatted?.hashCode() ?: 0)
        result = 31 * result + (totalChargeCount?.hashCode() ?: 0)
        result = 31 * result + (averageTransactionAmountFormatted?.hashCode() ?: 0)
        result = 31 * result + (startDateFormatted?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDateFormatted?.hashCode() ?: 0)
        return result
    }
    public override fun toString(): String {
        return "PaymentSummaryPeriod(endDate=$endDate, averageTransactionAmount=$averageTransactionAmount, totalTransactionAmount=$totalTransactionAmount, totalTransactionAmountFormatted=$totalTransactionAmountFormatted, totalChargeCount=$totalChargeCount, averageTransactionAmountFormatted=$averageTransactionAmountFormatted, startDateFormatted=$startDateFormatted, startDate=$startDate, endDateFormatted=$endDateFormatted)"
    }
}

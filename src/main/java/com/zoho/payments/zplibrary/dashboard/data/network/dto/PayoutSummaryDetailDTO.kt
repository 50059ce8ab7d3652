/*
 * Holds the payout summary response, with the current balance, next payout and previous payout
 * read from snake_case JSON keys and exposed through the PayoutSummary interface. Equality
 * compares the same three fields that hashCode mixes, so equal objects hash alike.
 */
package com.zoho.payments.zplibrary.dashboard.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.dashboard.data.network.model.NextPayoutDetail
import com.zoho.payments.zplibrary.dashboard.data.network.model.PreviousPayoutDetail
import com.zoho.payments.zplibrary.payments.data.network.model.CurrentBalance
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import payout.PayoutSummary

@Serializable
class PayoutSummaryDetailDTO() : BaseServerResponse(), PayoutSummary {

    /**
     * Each of the three fields is mutable and defaults to null, so a missing key leaves it unset.
     */
    @SerialName("current_balance")
    override var currentBalance: CurrentBalance? = null

    @SerialName("next_payout")
    override var nextPayout: NextPayoutDetail? = null

    @SerialName("previous_payout")
    override var previousPayout: PreviousPayoutDetail? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PayoutSummaryDetailDTO) return false
        val self: PayoutSummaryDetailDTO? = other
        if (currentBalance != self!!.currentBalance) return false
        if (nextPayout != self.nextPayout) return false
        if (previousPayout != self.previousPayout) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // Each step multiplies by 31 before adding, so field order counts: only currentBalance
        // with hash 2 gives 2*961=1922, while only previousPayout with hash 2 gives 2.
        result = 31 * result + (currentBalance?.hashCode() ?: 0)
        result = 31 * result + (nextPayout?.hashCode() ?: 0)
        result = 31 * result + (previousPayout?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PayoutSummaryDetailDTO(currentBalance=" + currentBalance + ", " +
                "nextPayout=" + nextPayout + ", previousPayout=" + previousPayout + ')'
    }
}

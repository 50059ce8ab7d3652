/*
 * Holds four nullable strings for a payout (formatted amount, formatted date, formatted reconciled
 * amount and currency), each bound by @SerialName to a snake_case key, so a key absent from the
 * input leaves its property at the null default. The class has a no-argument constructor and
 * mutable vars, and its equals, hashCode and toString all use the same four properties.
 */
package com.zoho.payments.zplibrary.dashboard.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class NextPayoutDetail() {
    @SerialName("amount_formatted")
    var amountFormatted: String? = null
    @SerialName("date_formatted")
    var dateFormatted: String? = null
    @SerialName("reconciled_amount_formatted")
    var reconciledAmountFormatted: String? = null
    @SerialName("currency")
    var currency: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextPayoutDetail) return false

        if (amountFormatted != other.amountFormatted) return false
        if (dateFormatted != other.dateFormatted) return false
        if (reconciledAmountFormatted != other.reconciledAmountFormatted) return false
        if (currency != other.currency) return false

        return true
    }

    /**
     * Combines the properties in declaration order with multiplier 31, counting null as 0. An
     * all-null instance hashes to 0, and one with only currency set hashes to currency.hashCode().
     */
    override fun hashCode(): Int {
        var result = amountFormatted?.hashCode() ?: 0
        result = 31 * result + (dateFormatted?.hashCode() ?: 0)
        result = 31 * result + (reconciledAmountFormatted?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }
    public override fun toString(): String {
        return "NextPayoutDetail(amountFormatted=$amountFormatted, dateFormatted=$dateFormatted, reconciledAmountFormatted=$reconciledAmountFormatted, currency=$currency)"
    }
}

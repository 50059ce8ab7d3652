/*
 * Carries six nullable display strings for a payout (formatted amount, status, flow, payment
 * method and date, plus currency), bound by @SerialName to snake_case keys. Every property is a
 * constructor val with a null default, so an instance can be built from any subset of named
 * arguments, and a key missing from the input stays null.
 */
package com.zoho.payments.zplibrary.dashboard.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Immutable holder: values are fixed at construction.
 */
@Serializable
class PreviousPayoutDetail(
    @SerialName("amount_formatted")
    val amountFormatted: String? = null,
    @SerialName("currency")
    val currency: String? = null,
    @SerialName("status_formatted")
    val statusFormatted: String? = null,
    @SerialName("payout_flow_formatted")
    val payoutFlowFormatted: String? = null,
    @SerialName("payment_method_formatted")
    val paymentMethodFormatted: String? = null,
    @SerialName("date_formatted")
    val dateFormatted: String? = null
) {

    /**
     * Equality is by value over all six properties, so two separately decoded payloads with
     * identical strings compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviousPayoutDetail) return false

        if (amountFormatted != other.amountFormatted) return false
        if (currency != other.currency) return false
        if (statusFormatted != other.statusFormatted) return false
        if (payoutFlowFormatted != other.payoutFlowFormatted) return false
        if (paymentMethodFormatted != other.paymentMethodFormatted) return false
        if (dateFormatted != other.dateFormatted) return false

        return true
    }

    /**
     * The properties are vals, so the hash computed here stays the same for the object's lifetime;
     * an all-null instance hashes to 0.
     */
    override fun hashCode(): Int {
        var result = amountFormatted?.hashCode() ?: 0
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (statusFormatted?.hashCode() ?: 0)
        result = 31 * result + (payoutFlowFormatted?.hashCode() ?: 0)
        result = 31 * result + (paymentMethodFormatted?.hashCode() ?: 0)
        result = 31 * result + (dateFormatted?.hashCode() ?: 0)
        return result
    }
    public override fun toString(): String {
        return "PreviousPayoutDetail(amountFormatted=$amountFormatted, currency=$currency, statusFormatted=$statusFormatted, payoutFlowFormatted=$payoutFlowFormatted, paymentMethodFormatted=$paymentMethodFormatted, dateFormatted=$dateFormatted)"
    }
}

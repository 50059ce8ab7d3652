/*
 * Models one payment record from the server as six nullable strings, each bound to a snake_case
 * JSON key. The amount is kept as raw text next to ready-formatted amount, status and date
 * strings, so nothing is parsed or reformatted here. Two payments are equal only when all six
 * fields match, and hashCode folds the same six fields so that it stays consistent with equals.
 */
package com.zoho.payments.zplibrary.paymentlinks.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Payment {
    @SerialName("payment_id")
    val paymentId: String? = null

    /**
     * This is the raw amount text as sent by the server, and it is not converted to a number.
     */
    @SerialName("amount")
    val amount: String? = null

    @SerialName("amount_formatted")
    val amountFormatted: String? = null

    @SerialName("status")
    val status: String? = null

    @SerialName("status_formatted")
    val statusFormatted: String? = null

    @SerialName("date_formatted")
    val dateFormatted: String? = null

    /**
     * The checks stop at the first field that differs, so the comparison order only affects how
     * quickly a mismatch is found.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payment) return false

        if (paymentId != other.paymentId) return false
        if (amount != other.amount) return false
        if (amountFormatted != other.amountFormatted) return false
        if (status != other.status) return false
        if (statusFormatted != other.statusFormatted) return false
        if (dateFormatted != other.dateFormatted) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null adding 0. For
        // example, if every field is null the result is 0. If only paymentId is set, with hash h,
        // the result is h times 31 to the fifth power.
        var result = paymentId?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (amountFormatted?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusFormatted?.hashCode() ?: 0)
        result = 31 * result + (dateFormatted?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Payment(paymentId=$paymentId, amount=$amount, amountFormatted=$amountFormatted, status=$status, statusFormatted=$statusFormatted, dateFormatted=$dateFormatted)"
    }
}

/*
 * Describes a refund's outcome as one of eight sealed cases, so a when over RefundStatus can be
 * exhaustive. Every case carries formatted status text. Success and Refunded also carry total and
 * refunded amounts, refund details and a partial flag, and Failed adds a reason, a category and a
 * tip.
 */
package app.payment.ui

import com.zoho.payments.zplibrary.payments.data.network.model.RefundDetails

sealed interface RefundStatus {
    /**
     * fraudReason is the only nullable field in any of the cases.
     */
    data class Success(
        val statusFormatted: String,
        val fraudReason: String?,
        val totalAmountFormatted: String,
        val refundedAmountFormatted: String,
        val refundDetails: List<RefundDetails>,
        val isPartial: Boolean,
    ) : RefundStatus

    data class Refunded(
        val statusFormatted: String,
        val totalAmountFormatted: String,
        val refundedAmountFormatted: String,
        val refundDetails: List<RefundDetails>,
        val isPartial: Boolean,
    ) : RefundStatus

    data class Failed(
        val statusFormatted: String,
        val failureReason: String,
        val failureCategoryFormatted: String,
        val tip: String,
    ) : RefundStatus

    data class Pending(
        val statusFormatted: String,
    ) : RefundStatus

    data class Disputed(
        val statusFormatted: String,
    ) : RefundStatus

    data class Canceled(
        val statusFormatted: String
    ) : RefundStatus

    data class Voided(
        val statusFormatted: String
    ) : RefundStatus

    data class Optional(
        val statusFormatted: String
    ) : RefundStatus
}

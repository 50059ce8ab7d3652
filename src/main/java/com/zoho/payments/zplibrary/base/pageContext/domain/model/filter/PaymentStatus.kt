package com.zoho.payments.zplibrary.base.pageContext.domain.model.filter

import kotlinx.serialization.Serializable

/**
 * Status filter of a list; [value] is the status name the server knows ("Status." + value).
 */
@Serializable
enum class PaymentStatus(val value: String) {
    ALL("All"),
    CANCELLED("Cancelled"),
    VOIDED("Voided"),
    SUCCEEDED("Succeeded"),
    REFUNDED("Refunded"),
    CANCELED("Canceled"),
    DISPUTED("Disputed"),
    PENDING("Pending"),
    FAILED("Failed"),
}

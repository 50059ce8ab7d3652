package com.zoho.payments.zplibrary.base.pageContext.domain.model.filter

import kotlinx.serialization.Serializable

/**
 * Payment type filter; [value] is sent as payment_type.
 */
@Serializable
enum class PaymentMode(val value: String) {
    ALL("all"),
    ONLINE("online"),
    POS("pos"),
    IN_PERSON("in_person"),
    ;

    companion object {
        val all: List<PaymentMode> get() = entries
    }
}

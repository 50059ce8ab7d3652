package com.zoho.payments.zplibrary.base.pageContext.domain.model.filter

import kotlinx.serialization.Serializable

/**
 * Payment method filter; [value] is the method type the server knows (payment_method_type).
 */
@Serializable
enum class PaymentMethod2(val value: String) {
    ALL("all"),
    UPI("upi"),
    CARD("card"),
    ACH_DEBIT("ach_debit"),
    NET_BANKING("net_banking"),
    WALLET("wallet"),
    BANK_TRANSFER("bank_transfer"),
}

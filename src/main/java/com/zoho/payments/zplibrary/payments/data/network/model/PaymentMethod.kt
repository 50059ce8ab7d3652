/*
 * Holds a payment method record decoded by kotlinx.serialization, mapping each snake_case JSON key
 * to a Kotlin property; every property defaults to null, so a payload missing any key still
 * decodes.
 */
package com.zoho.payments.zplibrary.payments.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Card, bank transfer, ACH debit, UPI, net banking and wallet each get their own nullable block,
 * and which are present depends on the payload alongside the type string.
 */
@Serializable
 data class PaymentMethod (
    @SerialName("payment_method_id")
    val paymentMethodID: String? = null,
    @SerialName("type")
    val type: String? = null,
    @SerialName("type_formatted")
    val typeFormatted: String? = null,
    @SerialName("card")
    val cardDetails: CardDetail? = null,
    @SerialName("bank_transfer")
    val bankTransfer: BankTransfer? = null,
    @SerialName("ach_debit")
    val achDebit: ACHDebit? = null,
    @SerialName("billing_address")
    val billingAddress: BillingAddress? = null,
    @SerialName("upi")
    val upi: UPI? = null,
    @SerialName("net_banking")
    val netBanking: NetBanking? = null,
    @SerialName("wallet")
    val wallet: Wallet? = null)

/*
 * One payout row as decoded from the list endpoint, keeping raw and display-formatted amount and
 * status side by side.
 */
package com.zoho.payments.zplibrary.payouts.data.network.model

import account.BankAccount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializer.BankAccountSerializer

/**
 * Missing keys fall back to null, except payoutId which becomes an empty string; the
 * interface-typed bankAccount needs BankAccountSerializer, and date comes from the formatted
 * initiation time.
 */
@Serializable
data class PayoutListModel(
    @SerialName("amount")
    val amount: String? = null,
    @SerialName("amount_formatted")
    val amountFormatted: String? = null,
    @SerialName("status")
    val status: String? = null,
    @SerialName("status_formatted")
    val statusFormatted: String? = null,
    @SerialName("payout_id")
    val payoutId: String = "",
    @SerialName("initiated_time_formatted")
    val date: String? = null,
    @SerialName("bank_account_details")
    @Serializable(with = BankAccountSerializer::class)
    val bankAccount: BankAccount? = null,
)

/*
 * Serializable implementation of the BankAccount interface filled from payout bank details.
 */
package com.zoho.payments.zplibrary.payouts.data.network.model

import account.BankAccount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so missing keys decode cleanly; accountNumber is
 * read from the last-four-digits key.
 */
@Serializable
data class BankAccountImpl(
    @SerialName("bank_name")
    override val bankName: String? = null,
    @SerialName("account_number_last_four_digits")
    override val accountNumber: String? = null,
    @SerialName("account_holder_name")
    override val accountHolderName: String? = null
) : BankAccount

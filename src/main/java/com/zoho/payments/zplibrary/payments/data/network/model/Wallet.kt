/*
 * Holds a wallet's name, decoded from JSON in both raw and formatted forms.
 */
package com.zoho.payments.zplibrary.payments.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both default to null, so missing keys still decode.
 */
@Serializable
data class Wallet(
    @SerialName("wallet_name")
    val walletName: String? = null,
    @SerialName("wallet_name_formatted")
    val walletNameFormatted: String? = null
)

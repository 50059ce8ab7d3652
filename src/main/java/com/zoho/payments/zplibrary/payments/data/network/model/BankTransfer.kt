/*
 * Carries the payer and virtual-account details of a bank transfer, decoded from JSON through the
 * SerialName keys.
 */
package com.zoho.payments.zplibrary.payments.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields are nullable with null defaults, so any subset of keys decodes.
 */
@Serializable
data class BankTransfer(
    @SerialName("virtual_account_number") val virtualAccountNumber: String? = null,
    @SerialName("payer_name") val payerName: String? = null,
    @SerialName("payer_account_no") val payerAccountNo: String? = null,
    @SerialName("payer_ifsc_code") val payerIFSCCode: String? = null,
    @SerialName("mode_formatted") val modeFormatted: String? = null
)

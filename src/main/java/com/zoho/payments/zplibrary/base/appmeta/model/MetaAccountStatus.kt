/*
 * Holds an account's vkyc status, charges flag and account status decoded from JSON. A missing
 * charges_enabled key decodes as false rather than null.
 */
package com.zoho.payments.zplibrary.base.appmeta.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetaAccountStatus(
    @SerialName("vkyc_status") var vkycStatus: String? = null,
    @SerialName("charges_enabled") var chargesEnabled: Boolean? = false,
    @SerialName("account_status") var accountStatus: String? = null
)

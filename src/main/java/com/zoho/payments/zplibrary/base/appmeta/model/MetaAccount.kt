/*
 * Holds an account's name and nested status decoded from JSON; either field stays null when its
 * key is absent.
 */
package com.zoho.payments.zplibrary.base.appmeta.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetaAccount(
    @SerialName("account_name") var accountName: String? = null,
    @SerialName("status") var status: MetaAccountStatus? = null
)

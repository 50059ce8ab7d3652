/*
 * Gson data holder for a push to ignore, carrying session token, push type and unique id.
 */
package com.zoho.accounts.zohoaccounts

import com.google.gson.annotations.SerializedName

data class IgnorePush(
    @SerializedName("session_token")
    var SessionToken: String? = null,
    @SerializedName("push_type")
    var pushType: String,
    @SerializedName("unique_id")
    var uniqueId: Int = 0
)

/*
 * Wraps the JSON "account_list" array as a nullable list of Account, which stays null when the key
 * is missing.
 */
package com.zoho.payments.zplibrary.orgList.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class Data {

    @SerialName("account_list")
    val accounts: List<Account>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false

        // List equality compares element by element with Account.equals, so order matters.
        if (accounts != other.accounts) return false

        return true
    }

    override fun hashCode(): Int {
        return accounts?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(accounts=$accounts)"
    }

}

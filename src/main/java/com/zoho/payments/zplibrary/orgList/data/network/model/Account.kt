/*
 * Holds one account entry decoded from JSON by kotlinx.serialization. Every field is nullable and
 * defaults to null, so keys absent from the JSON decode as null. Equality, hashing and toString
 * each cover all seven fields, which keeps equals and hashCode consistent.
 */
package com.zoho.payments.zplibrary.orgList.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Account() {
    @SerialName("account_name") val accountName: String? = null
    @SerialName("account_status") val accountStatus: String? = null
    /**
     * The raw and formatted forms of status and created time are kept as separate strings, and
     * nothing here derives one from the other.
     */
    @SerialName("account_status_formatted") val accountStatusFormatted: String? = null
    @SerialName("created_time") val createdTime: String? = null
    @SerialName("created_time_formatted") val createdTimeFormatted: String? = null
    @SerialName("role_name") val roleName: String? = null
    @SerialName("zsid") val zsid: String? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Account) return false

        // Kotlin's != on nullable strings is null-safe, so two null fields count as equal.
        if (accountName != other.accountName) return false
        if (accountStatus != other.accountStatus) return false
        if (accountStatusFormatted != other.accountStatusFormatted) return false
        if (createdTime != other.createdTime) return false
        if (createdTimeFormatted != other.createdTimeFormatted) return false
        if (roleName != other.roleName) return false
        if (zsid != other.zsid) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, and each step multiplies by 31 before adding, with Int overflow
        // wrapping silently. An Account with every field null hashes to 0. With only zsid set,
        // every step before the last stays 0, so the hash is just zsid's hash.
        var result = accountName?.hashCode() ?: 0
        result = 31 * result + (accountStatus?.hashCode() ?: 0)
        result = 31 * result + (accountStatusFormatted?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (createdTimeFormatted?.hashCode() ?: 0)
        result = 31 * result + (roleName?.hashCode() ?: 0)
        result = 31 * result + (zsid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Null fields print as the text null.
        return "Account(" +
                "accountName=$accountName, " +
                "accountStatus=$accountStatus, " +
                "accountStatusFormatted=$accountStatusFormatted, " +
                "createdTime=$createdTime, " +
                "createdTimeFormatted=$createdTimeFormatted, " +
                "roleName=$roleName, " +
                "zsid=$zsid" +
                ")"
    }
}

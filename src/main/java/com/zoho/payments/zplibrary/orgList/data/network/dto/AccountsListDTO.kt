/*
 * Holds a decoded account-list response: kotlinx.serialization maps the JSON "data" object onto a
 * Data holder.
 */
package com.zoho.payments.zplibrary.orgList.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.orgList.data.network.model.Data
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class AccountsListDTO() : BaseServerResponse() {

    @SerialName("data") val data: Data? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any fields inherited from BaseServerResponse take no part in equality or hashing.
        if (other !is AccountsListDTO) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // A missing "data" object hashes to 0.
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AccountsListDTO(data=$data)"
    }
}

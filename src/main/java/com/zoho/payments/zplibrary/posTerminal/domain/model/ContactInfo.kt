/*
 * Serializable contact record with null-defaulted fields; only the photo URL maps to a snake_case
 * key.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactInfo(
    @SerialName("contacts_photo_url")
    val contactsPhotoUrl: String? = null,
    val name: String? = null,
    val email: String? = null,
    val zuid: String? = null
)

/*
 * Serializable address record; each field defaults to null, so any may be absent, and keys match
 * the property names.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressObject(
    val addressLineOne: String?=null,
    val addressLineTwo: String?=null,
    val city: String?=null,
    val contactNumber: String?=null,
    val contactPerson: String?=null,
    val locationName: String?=null,
    val pinCode: String?=null,
    val state: String?=null
)

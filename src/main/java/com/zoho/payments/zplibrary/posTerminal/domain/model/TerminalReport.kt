/*
 * Holds one terminal location record decoded from JSON by kotlinx.serialization, with each
 * snake_case key mapped to a camelCase property by @SerialName. Every field is a nullable String
 * defaulting to null, so a payload missing any of these keys still decodes. Raw status, type and
 * state values sit beside their "_formatted" display variants.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because every property has a default, TerminalReport() with no arguments is valid. Data-class
 * equality compares all seventeen fields. Times arrive only as preformatted strings and are never
 * parsed here.
 */
@Serializable
data class TerminalReport(
    @SerialName("merchant_terminal_location_id")
    val merchantTerminalLocationId: String? = null,
    @SerialName("location_name")
    val locationName: String? = null,

    @SerialName("city")
    val city: String? = null,

    @SerialName("state")
    val state: String? = null,

    @SerialName("state_formatted")
    val stateFormatted: String? = null,

    @SerialName("address_line_one")
    val addressLineOne: String? = null,

    @SerialName("address_line_two")
    val addressLineTwo: String? = null,

    @SerialName("contact_person")
    val contactPerson: String? = null,

    @SerialName("country")
    val country: String? = null,

    @SerialName("created_time_formatted")
    val createdTimeFormatted: String? = null,

    @SerialName("last_modified_time_formatted")
    val lastModifiedTimeFormatted: String? = null,

    @SerialName("pin_code")
    val pinCode: String? = null,

    @SerialName("status")
    val status: String? = null,

    @SerialName("status_formatted")
    val statusFormatted: String? = null,

    @SerialName("type")
    val type: String? = null,

    @SerialName("type_formatted")
    val typeFormatted: String? = null,

    @SerialName("contact_number")
    val contactNumber: String? = null
)

/*
 * Holds one push notification payload as Gson reads it from JSON, each property filled from the
 * snake_case key named in its SerializedName annotation.
 */
package com.zoho.accounts.zohoaccounts

import com.google.gson.annotations.SerializedName

/**
 * Only uniqueId and zuid are declared non-nullable; time is the one Long, uniqueId the one Int,
 * and every other value stays a nullable String.
 */
data class IAMNotification(

    @field:SerializedName("session_token")
    val sessionToken: String?,

    @field:SerializedName("push_msg")
    val pushMessage: String?,

    @field:SerializedName("watch_title")
    val title: String?,

    @field:SerializedName("decline_msg")
    val declineMsg: String?,

    @field:SerializedName("random_numbers")
    val randomNumbers: String?,

    @field:SerializedName("push_type")
    val pushType: String?,

    @field:SerializedName("category")
    val category: String?,

    @field:SerializedName("device")
    val device: String?,

    @field:SerializedName("browser")
    val browser: String?,

    @field:SerializedName("time")
    val time: Long?,

    @field:SerializedName("country")
    val country: String?,

    @field:SerializedName("city")
    val city: String?,

    @field:SerializedName("ip")
    val ip: String?,

    @field:SerializedName("unique_id")
    val uniqueId: Int,

    @field:SerializedName("zuid")
    val zuid: String

)

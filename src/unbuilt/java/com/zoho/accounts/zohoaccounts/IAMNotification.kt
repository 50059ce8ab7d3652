package com.zoho.accounts.zohoaccounts

import kd.b_2

/**
 * Only uniqueId and zuid are declared non-null. Every other field may be absent and is typed
 * nullable so it can stay null.
 */
data class IAMNotification(

    @field:b_2("session_token")
    val sessionToken: String?,

    @field:b_2("push_msg")
    val pushMessage: String?,

    @field:b_2("watch_title")
    val title: String?,

    @field:b_2("decline_msg")
    val declineMsg: String?,

    @field:b_2("random_numbers")
    val randomNumbers: String?,

    @field:b_2("push_type")
    val pushType: String?,

    @field:b_2("category")
    val category: String?,

    @field:b_2("device")
    val device: String?,

    @field:b_2("browser")
    val browser: String?,

    @field:b_2("time")
    val time: Long?,

    @field:b_2("country")
    val country: String?,

    @field:b_2("city")
    val city: String?,

    @field:b_2("ip")
    val ip: String?,

    @field:b_2("unique_id")
    val uniqueId: Int,

    @field:b_2("zuid")
    val zuid: String

)

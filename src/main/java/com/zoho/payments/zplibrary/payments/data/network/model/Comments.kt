package com.zoho.payments.zplibrary.payments.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One comment or history entry of a payment: its kind (picks the icon), a title line and the text.
 */
@Serializable
data class Comments(
    @SerialName("comment_id")
    val commentId: String? = null,
    @SerialName("comment_type")
    val commentType: String? = null,
    val title: String? = null,
    val description: String? = null
)

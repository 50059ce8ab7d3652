package com.zoho.payments.zplibrary.payments.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.payments.data.network.model.Comments
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO object to hold result of list of comments api
 */
@Serializable
data class CommentListDTO(
    @SerialName("payment_comments")
    val comments: List<Comments>? = null
    ): BaseServerResponse()

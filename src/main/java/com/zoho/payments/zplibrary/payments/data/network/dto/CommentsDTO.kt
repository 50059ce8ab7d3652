package com.zoho.payments.zplibrary.payments.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.payments.data.network.model.Comments
import kotlinx.serialization.Serializable

/**
 * DTO object to hold result of comment api
 */
@Serializable
data class CommentsDTO(
    val comment: Comments? = null
    ): BaseServerResponse()

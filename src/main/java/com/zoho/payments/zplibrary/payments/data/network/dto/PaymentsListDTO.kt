/*
 * Decodes one page of the payments list, on top of the fields inherited from BaseServerResponse.
 * Both parts are nullable, so a response without either key still decodes.
 */
package com.zoho.payments.zplibrary.payments.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.payments.data.network.model.PaymentListModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of payments and the paging state the server reports.
 */
@Serializable
data class PaymentsListDTO(
    val payments: List<PaymentListModel>? = null,
    @SerialName("page_context")
    val pageContext: PaymentsPageContext? = null
) : BaseServerResponse()

/**
 * Paging counters from page_context. hasMorePage tells whether a further page exists, and each
 * field is null when its key is absent.
 */
@Serializable
data class PaymentsPageContext(
    val page: Long? = null,
    @SerialName("per_page")
    val perPage: Long? = null,
    val total: Long? = null,
    @SerialName("total_pages")
    val totalPages: Long? = null,
    @SerialName("has_more_page")
    val hasMorePage: Boolean? = null
)

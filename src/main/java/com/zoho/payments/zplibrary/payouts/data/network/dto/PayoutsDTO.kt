/*
 * Decodes a server response holding a list of payouts plus paging context, reusing the shared base
 * response fields.
 */
package com.zoho.payments.zplibrary.payouts.data.network.dto

import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity
import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.payouts.data.network.model.PayoutListModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The payout list is read from the "payment_links" key and becomes null when absent, while
 * "page_context" has no default, so decoding fails without it.
 */
@Serializable
data class PayoutsDTO(
    @SerialName("payment_links")
    val payouts: List<PayoutListModel>? = null,
    @SerialName("page_context")
    val pageContext: PageContextEntity
) : BaseServerResponse()

package com.zoho.payments.zplibrary.base.pageContext.domain.model.sort

import com.zoho.payments.zplibrary.payments.domain.model.SortColumn
import com.zoho.payments.zplibrary.payments.domain.model.SortOrder
import kotlinx.serialization.Serializable

/**
 * Sort of a list, sent as sort_column and sort_order.
 */
@Serializable
data class Sort(
    val column: SortColumn,
    val order: SortOrder
)

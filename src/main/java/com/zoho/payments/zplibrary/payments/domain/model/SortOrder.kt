package com.zoho.payments.zplibrary.payments.domain.model

import kotlinx.serialization.Serializable

/**
 * Sort direction; [value] is sent as sort_order.
 */
@Serializable
enum class SortOrder(val value: String) {
    ASCENDING("A"),
    DESCENDING("D"),
}

package com.zoho.payments.zplibrary.payments.domain.model

import kotlinx.serialization.Serializable

/**
 * Column a list is sorted by; [value] is sent as sort_column.
 */
@Serializable
enum class SortColumn(val value: String) {
    DATE("date"),
    AMOUNT("amount"),
    CREATED_TIME("created_time"),
    MODE("mode"),
}

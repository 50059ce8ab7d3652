package com.zoho.payments.zplibrary.base.pageContext.domain.model.filter

import kotlinx.serialization.Serializable

/**
 * Period filter of a list; [value] follows "ChargeDate." or "Date." in the query.
 */
@Serializable
enum class DateFilter(val value: String) {
    THIS_MONTH("ThisMonth"),
    PREVIOUS_MONTH("PreviousMonth"),
    LAST_30_DAYS("Last30Days"),
    THIS_YEAR("ThisYear"),
    PREVIOUS_YEAR("PreviousYear"),
}

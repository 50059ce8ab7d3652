package com.zoho.payments.zplibrary.base.pageContext.domain.model.filter

import kotlinx.serialization.Serializable

/**
 * Period filter of a list; [value] follows "ChargeDate." or "Date." in the query.
 */
@Serializable
enum class DateFilter(val value: String)

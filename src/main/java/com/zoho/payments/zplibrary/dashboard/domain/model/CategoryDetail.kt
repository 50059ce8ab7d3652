/*
 * Serializable holder for one category entry, whose fields are all nullable strings defaulting to
 * null.
 */
package com.zoho.payments.zplibrary.dashboard.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryDetail(
    var count: String? = null,
    var type: String? = null,
    @SerialName("type_formatted")
    var typeFormatted: String? = null
)

/*
 * Bundles optional filter criteria into one serializable value, and every field defaults to null
 * so callers set only the criteria they need.
 */
package com.zoho.payments.zplibrary.base.pageContext.domain.model.filter

import kotlinx.serialization.Serializable

/**
 * The fromDate and toDate fields are plain strings, and no date format is checked here.
 */
@Serializable
data class Filter(
    var paymentMethod: PaymentMethod2? = null,
    var payoutMethod: PayoutMethod? = null,
    var status: PaymentStatus? = null,
    var disputeState: DisputeState? = null,
    var filterBy: DateFilter? = null,
    var paymentType: PaymentMode? = null,
    var fromDate: String? = null,
    var toDate: String? = null
)

package com.zoho.payments.zplibrary.base.pageContext.domain.model.filter

import kotlinx.serialization.Serializable

/**
 * Payout method filter of the payouts list.
 */
@Serializable
enum class PayoutMethod

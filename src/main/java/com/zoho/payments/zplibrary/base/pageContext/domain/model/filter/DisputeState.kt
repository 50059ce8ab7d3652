package com.zoho.payments.zplibrary.base.pageContext.domain.model.filter

import kotlinx.serialization.Serializable

/**
 * Dispute state filter of the disputes list.
 */
@Serializable
enum class DisputeState

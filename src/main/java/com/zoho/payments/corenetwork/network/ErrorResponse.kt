package com.zoho.payments.corenetwork.network

import kotlinx.serialization.Serializable

/**
 * Error response model.
 *
 * @property code The error code.
 * @property message The error message.
 */
@Serializable
public data class ErrorResponse(
    val code: String? = null,
    val message: String? = null
)

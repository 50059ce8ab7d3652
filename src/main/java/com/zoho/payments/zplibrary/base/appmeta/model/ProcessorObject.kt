/*
 * Carries three optional StatusTypes lists for reports: payment method types, transaction statuses
 * and payment types, each decoded from its snake_case JSON key.
 */
package com.zoho.payments.zplibrary.base.appmeta.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key absent from the JSON leaves its list null, not empty.
 */
@Serializable
data class ProcessorObject(
    @SerialName("payment_method_types_for_reports")
    var paymentMethodTypesForReports: List<StatusTypes>? = null,
    @SerialName("payment_transaction_status_for_reports")
    var paymentTransactionStatusForReports: List<StatusTypes>? = null,
    @SerialName("payment_types_for_reports")
    var paymentTypesForReports: List<StatusTypes>? = null,
)

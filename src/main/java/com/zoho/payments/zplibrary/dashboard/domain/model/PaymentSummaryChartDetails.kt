/*
 * Payment summary for a chart, decoded from snake_case JSON keys through SerialName mappings;
 * amounts, counts and rates stay strings, with raw and formatted variants side by side, and
 * periods carries PaymentSummaryPeriod entries.
 */
package com.zoho.payments.zplibrary.dashboard.domain.model

import com.zoho.payments.zplibrary.dashboard.data.network.model.PaymentSummaryPeriod

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key leaves that field null rather than failing
 * decoding.
 */
@Serializable
data class PaymentSummaryChartDetails(
    @SerialName("average_transaction_amount")
    var averageTransactionAmount: String? = null,
    @SerialName("total_transaction_amount")
    var totalTransactionAmount: String? = null,
    @SerialName("total_transaction_amount_formatted")
    var totalTransactionAmountFormatted: String? = null,
    @SerialName("total_charge_count")
    var totalChargeCount: String? = null,
    var periods: List<PaymentSummaryPeriod>? = null,
    @SerialName("success_rate_formatted")
    var successRateFormatted: String? = null,
    @SerialName("default_currency")
    var defaultCurrency: String? = null,
    @SerialName("average_transaction_amount_formatted")
    var averageTransactionAmountFormatted: String? = null,
    @SerialName("success_rate")
    var successRate: String? = null
)

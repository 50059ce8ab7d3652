/*
 * Holds nullable BasePermission entries for payments, refunds, payouts, disputes, reports,
 * customers, users and business details, each decoded by kotlinx.serialization from its own
 * snake_case JSON key.
 */
package com.zoho.payments.zplibrary.base.appmeta.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing a key still decodes, and callers must
 * null-check each entry; being var, entries can change after decoding.
 */
@Serializable
data class PermissionObject(
    @SerialName("all_transactions_report")
    var allTransactionsReport: BasePermission? = null,
    @SerialName("balance_summary_report")
    var balanceSummaryReport: BasePermission? = null,
    @SerialName("business_owner")
    var businessOwner: BasePermission? = null,
    @SerialName("business_profile")
    var businessProfile: BasePermission? = null,
    @SerialName("customer")
    var customer: BasePermission? = null,
    @SerialName("dispute")
    var dispute: BasePermission? = null,
    @SerialName("payment")
    var payment: BasePermission? = null,
    @SerialName("payment_links")
    var paymentLinks: BasePermission? = null,
    @SerialName("payments_dashboard")
    var paymentsDashboard: BasePermission? = null,
    @SerialName("payout")
    var payout: BasePermission? = null,
    @SerialName("payouts_dashboard")
    var payoutsDashboard: BasePermission? = null,
    @SerialName("refund")
    var refund: BasePermission? = null,
    @SerialName("user")
    var user: BasePermission? = null
)

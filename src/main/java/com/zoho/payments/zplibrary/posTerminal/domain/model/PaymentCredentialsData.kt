/*
 * Carries two nullable credential strings used for order payment collection.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName ties each property to its snake_case key in the serialized form.
 */
@Serializable
data class PaymentCredentialsData(
    @SerialName("oauth_zapi_key")
    val oauthZapiKey: String? = null,
    @SerialName("order_payment_collection_account_id")
    val orderPaymentCollectionAccountId: String? = null
)

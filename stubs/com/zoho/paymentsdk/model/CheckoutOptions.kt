// Stand-in for the payment SDK's checkout options and payment results (outside code, not in this tree).
package com.zoho.paymentsdk.model

/** What one checkout shows: the gateway's payment session and optional prefilled details. */
data class CheckoutOptions(
    val paymentSessionId: String?,
    val description: String?,
    val invoiceNumber: String?,
    val referenceNumber: String?,
    val name: String?,
    val email: String?,
    val phone: String?,
    val paymentMethod: String?,
) : java.io.Serializable

/** A completed payment as the gateway reports it. */
data class PaymentSuccess(val paymentId: String, val signature: String, val mandateId: String?)

/** A failed payment as the gateway reports it. */
data class PaymentError(val code: String, val message: String)

/** The gateway's data centre and environment. */
enum class Domain { IN, US }

enum class Environment { live, sandbox }

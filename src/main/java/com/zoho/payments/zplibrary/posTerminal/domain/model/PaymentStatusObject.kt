/*
 * Holds the three optional identifiers that link a device order, its payment session and the
 * gateway's payment, serializable with kotlinx.serialization. As a plain class it gets value
 * equality, a matching hash and a text form written by hand.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.Serializable

@Serializable
class PaymentStatusObject(val deviceOrderId:String? = null,
                          val devicePaymentSessionId:String? = null,
                          val gatewayPaymentId:String? = null) {


    /**
     * Two objects are equal only when all three ids match pairwise, with null matching only null,
     * so a status lacking an id never equals one that carries it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentStatusObject) return false

        if (deviceOrderId != other.deviceOrderId) return false
        if (devicePaymentSessionId != other.devicePaymentSessionId) return false
        if (gatewayPaymentId != other.gatewayPaymentId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deviceOrderId?.hashCode() ?: 0
        result = 31 * result + (devicePaymentSessionId?.hashCode() ?: 0)
        result = 31 * result + (gatewayPaymentId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentStatusObject(deviceOrderId=$deviceOrderId, devicePaymentSessionId=$devicePaymentSessionId, gatewayPaymentId=$gatewayPaymentId)"
    }

}

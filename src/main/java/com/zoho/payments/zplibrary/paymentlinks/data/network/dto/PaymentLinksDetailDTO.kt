/*
 * Holds the decoded server reply for a single payment link, as the nullable paymentLinks object
 * read from the "payment_links" key. Equality, hashing and the text form all depend only on that
 * object and never consult the base class.
 */
package com.zoho.payments.zplibrary.paymentlinks.data.network.dto

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.paymentlinks.data.network.model.PaymentLinkModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PaymentLinksDetailDTO : BaseServerResponse() {
    @SerialName("payment_links")
    val paymentLinks: PaymentLinkModel? = null

    /**
     * Two replies count as equal when their paymentLinks are equal, which uses PaymentLinkModel's
     * own equals. Any fields inherited from BaseServerResponse are ignored here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentLinksDetailDTO) return false

        if (paymentLinks != other.paymentLinks) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver gives 0 for null, so a reply without a link
        // still hashes.
        return paymentLinks.hashCode()
    }

    override fun toString(): String {
        return "PaymentLinksDetailDTO(paymentLinks=$paymentLinks)"
    }
}

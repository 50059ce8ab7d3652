/*
 * Holds the decoded server reply for a list of payment links, together with the page context that
 * came with it. Both fields are nullable and default to null, so keys missing from the JSON leave
 * them unset. Equality and hashing combine both fields, so two pages with the same links but
 * different page contexts are not equal.
 */
package com.zoho.payments.zplibrary.paymentlinks.data.network.dto

import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity
import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.paymentlinks.data.network.model.PaymentLinkModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PaymentLinksListDTO : BaseServerResponse() {
    /**
     * The JSON key read here is "payments_links", which is not the key used by the single-link
     * reply.
     */
    @SerialName("payments_links")
    val paymentLinks: List<PaymentLinkModel>? = null

    @SerialName("page_context")
    val pageContext: PageContextEntity? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentLinksListDTO) return false

        // List equality is checked element by element and in order, using PaymentLinkModel's
        // equals.
        if (paymentLinks != other.paymentLinks) return false
        if (pageContext != other.pageContext) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so a reply where both fields are null hashes to 0. Multiplying by
        // 31 before adding pageContext keeps field order significant.
        var result = paymentLinks?.hashCode() ?: 0
        result = 31 * result + (pageContext?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentLinksListDTO(paymentLinks=$paymentLinks, pageContext=$pageContext)"
    }
}

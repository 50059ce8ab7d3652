package com.zoho.payments.screens.paymentLinks.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface PaymentLinksRoutes {
    /**
     * raw is the JSON of a PaymentLinkNavHelper that prefills the form; null opens an empty form.
     */
    @Serializable
    data class PaymentLinksCreationScreen(val raw: String?) : PaymentLinksRoutes

    /**
     * The serial name is the bottom bar's tab id.
     */
    @Serializable
    @SerialName("payment_link_list_screen")
    data object PaymentLinksListScreen : PaymentLinksRoutes

    @Serializable
    data class PaymentLinkDetailsScreenRoute(val paymentLinkId: String) : PaymentLinksRoutes
}

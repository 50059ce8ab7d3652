package com.zoho.payments.screens.payments.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface PaymentsRoutes {
    /**
     * The serial name is the bottom bar's tab id.
     */
    @Serializable
    @SerialName("payments_list_screen")
    data object PaymentsListScreen : PaymentsRoutes

    @Serializable
    data class PaymentsDetailScreen(val paymentId: String) : PaymentsRoutes
}

/*
 * Declares the terminal screen destinations, each marked serializable so its fields can be encoded
 * with kotlinx.serialization.
 */
package com.zoho.payments.screens.terminal.navigation

import kotlinx.serialization.Serializable

/**
 * Being sealed, a when over these routes can be exhaustive.
 */
sealed class TerminalRoutes {
    @Serializable
    data class TerminalDetailScreen(val terminalId: String) : TerminalRoutes()

    @Serializable
    data class OrderDetailScreen(val orderId: String) : TerminalRoutes()

    @Serializable
    data object ShopProductListScreen : TerminalRoutes()

    @Serializable
    data class ShopProductDetailScreen(val productId: String) : TerminalRoutes()

    /**
     * Passes price and tax as strings, both formatted and raw.
     */
    @Serializable
    data class CheckoutScreen(
        val productId: String,
        val productName: String,
        val finalPriceFormatted: String,
        val finalPriceRaw: String,
        val taxRateRaw: String,
        val taxInfo: String,
        val currency: String,
        val quantity: Int,
    ) : TerminalRoutes()
}

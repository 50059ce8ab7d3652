/*
 * Holds one catalogue product as display strings, with optional raw price and tax values, an
 * optional drawable id and the Device it came from.
 */
package app.checkout

import com.zoho.payments.zplibrary.posTerminal.domain.model.Device

data class ShopProduct(
    val productId: String,
    val name: String,
    val description: String,
    val price: String,
    val originalPrice: String?,
    val discountRate: String?,
    val taxInfo: String,
    val currency: String,
    val finalPriceRaw: String?,
    val taxRateRaw: String?,
    val imageRes: Int?,
    val rawDevice: Device
)

/*
 * Holds one cart line's name, price, tax text, quantity and currency, with an optional drawable
 * image.
 */
package app.checkout.ui

import com.zoho.`in`.pay.R

data class CartItem(
    val id: String,
    val name: String,
    val price: Double,
    val taxInfo: String,
    val quantity: Int,
    val currency: String,
    val taxRateRaw: Double,
    val imageRes: Int? = R.drawable.ic_android_pos
) {
    /**
     * Returns a copy with only quantity replaced; the receiver is left unchanged.
     */
    fun withQuantity(newQty: Int): CartItem = copy(quantity = newQty)
}

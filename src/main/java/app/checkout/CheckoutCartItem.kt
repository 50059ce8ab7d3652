/*
 * One cart line's type, unit price, tax rate, currency and quantity.
 */
package app.checkout

data class CheckoutCartItem(
    val type: String,
    val unitPrice: Double,
    val taxRate: Double,
    val currency: String,
    val quantity: Int
)

/*
 * Pairs a currency code with its formatted value text.
 */
package paymentlinks.ui

data class CurrencyCode(val code: String, val formattedValue: String)

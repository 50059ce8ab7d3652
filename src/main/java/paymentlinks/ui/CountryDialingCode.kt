/*
 * Holds one country dialing code as three plain strings, compared by value.
 */
package paymentlinks.ui

data class CountryDialingCode(
    val code: String,
    val formattedValue: String,
    val value: String
)

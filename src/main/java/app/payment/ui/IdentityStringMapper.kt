/*
 * Returns its input string unchanged, for places that need a string-to-string mapping.
 */
package app.payment.ui

class IdentityStringMapper : (String) -> String {

    override fun invoke(value: String): String = value
}

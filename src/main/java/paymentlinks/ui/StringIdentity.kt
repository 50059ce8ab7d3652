/*
 * Function object that returns its string argument unchanged, for use where a (String) -> String
 * mapping is needed.
 */
package paymentlinks.ui

class StringIdentity : (String) -> String {
    override fun invoke(value: String) = value
}

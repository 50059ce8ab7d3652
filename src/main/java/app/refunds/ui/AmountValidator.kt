/*
 * Forwards amount text to onValidInput only when it has no comma, at most one dot and at most two
 * decimal digits.
 */
package app.refunds.ui

class AmountValidator(
    private val onValidInput: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(input: String) {
        if (input.contains(',')) return
        if (input.count { it == '.' } > 1) return
        val decimalIndex = input.indexOf('.')
        if (decimalIndex != -1 && input.length - decimalIndex - 1 > 2) return
        onValidInput(input)
    }
}

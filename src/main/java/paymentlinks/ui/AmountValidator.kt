package paymentlinks.ui

/**
 * Input with any comma or a second "." is dropped silently: "12.5" passes, "1.2.3" does not.
 */
class AmountValidator(private val onValid: Function1<String, Unit>) : Function1<String, Unit> {
    override fun invoke(input: String) {
        // Accepts input only without commas and with at most one decimal point
        if (input.none { it == ',' } && input.count { it == '.' } <= 1) {
            onValid.invoke(input)
        }
    }
}

package app.refund.create

/**
 * Validation outcome, where Invalid carries the form state with its errors set.
 */
sealed interface FormValidation {
    data object Valid : FormValidation
    data class Invalid(
        val formData: CreateRefundState
    ) : FormValidation
}

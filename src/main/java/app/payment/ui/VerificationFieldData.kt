/*
 * Holds one labelled verification field: its text and an optional status.
 */
package app.payment.ui

data class VerificationFieldData(
    val label: String,
    val status: String?,
    val text: String
)

/*
 * Refund payload built from a valid form, where type defaults to initiated_by_merchant and
 * toString labels the fields ValidationSuccess.
 */
package app.refund.create

data class RefundRequest(
    val paymentID: String,
    val amount: String,
    val reason: String,
    val description: String,
    val type: String = "initiated_by_merchant"
) {
    override fun toString(): String {
        return "ValidationSuccess(paymentID=$paymentID, amount=$amount, reason=$reason, description=$description, type=initiated_by_merchant)"
    }
}

package app.refund.create

/**
 * The refund form: amount, optional convenience fee, reason and description, the dialog to show,
 * and the validated request once the form is submitted.
 */
data class CreateRefundState(
    val paymentId: String? = null,
    val maxBalance: Double = 0.0,
    val refundAmount: RefundAmount = RefundAmount(),
    val convenienceFee: String? = null,
    val isConvenienceFeeSelected: Boolean = false,
    val reason: RefundReason = RefundReason(),
    val description: RefundDescription = RefundDescription(),
    val dialog: DialogBoxState = DialogBoxState(),
    val confirmedRequest: RefundRequest? = null
)

data class RefundAmount(val amount: String = "")

/** key is sent as the refund's reason; titleRes is its label. */
data class RefundReason(val key: String? = null, val titleRes: Int? = null)

/** errorMessage is a string resource id. */
data class RefundDescription(val text: String = "", val errorMessage: Int? = null, val isError: Boolean = false)

package app.refund.create

/**
 * Refund save progress is idle, saving, failed with an error message, or succeeded with toast
 * text.
 */
sealed interface RefundSaveState {
    data object Idle : RefundSaveState

    data object Saving : RefundSaveState

    data class Failed(val errorMessage: String) : RefundSaveState

    data class Success(val toastMsg: String) : RefundSaveState
}

package app.payments.comments

import payments.model.PaymentDetail

/**
 * Screen state for one payment; the view model starts it as Loading.
 */
sealed interface PaymentDetailsState {
    data class Error(val error: String) : PaymentDetailsState
    data object Loading : PaymentDetailsState
    data class Success(val paymentDetail: PaymentDetail) : PaymentDetailsState
}

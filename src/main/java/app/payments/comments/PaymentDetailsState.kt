/*
 * Screen state for payment details: loading, the loaded PaymentDetail, or an error message.
 */
package app.payments.comments

import payment.PaymentDetail

sealed interface PaymentDetailsState {
    data class Error(val error: String) : PaymentDetailsState
    data object Loading : PaymentDetailsState
    data class Success(val paymentDetail: PaymentDetail) : PaymentDetailsState
}

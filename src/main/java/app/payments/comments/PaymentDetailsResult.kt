/*
 * Payment-detail outcomes: an error message, a loading marker, or empty.
 */
package app.payments.comments

sealed class PaymentDetailsResult{
    data class Error(val error:String): PaymentDetailsResult()
    object LoadingResult: PaymentDetailsResult()
    object EmptyResult: PaymentDetailsResult()
}

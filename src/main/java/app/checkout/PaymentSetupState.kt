/*
 * Tracks payment setup through idle, fetching or creating steps, and a final ready or error state;
 * SessionReady carries the keys, ids and amounts for the payment.
 */
package app.checkout

sealed interface PaymentSetupState {
    data object Idle : PaymentSetupState
    data object FetchingSession : PaymentSetupState
    data object FetchingCredentials : PaymentSetupState
    data object CreatingOrder : PaymentSetupState
    data class SessionReady(val oauthZapiKey: String, val accountId: String, val deviceOrderId: String, val paymentGatewaySessionId: String, val amount: Double, val amountFormatted: String, val currency: String, val devicePaymentSessionId: String) : PaymentSetupState
    data class Error(val message: String) : PaymentSetupState
}

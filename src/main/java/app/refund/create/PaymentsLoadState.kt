package app.refund.create

import app.payments.CurrentBalanceHolder

/**
 * Loading of what a payment can still be refunded: idle while it runs, then the balance, a message
 * to show, or an expired session.
 */
sealed interface PaymentsLoadState {
    data object LoadIdle : PaymentsLoadState
    data class SessionExpired(val message: String) : PaymentsLoadState
    data class Loaded(val message: String) : PaymentsLoadState
    data class Success(val data: CurrentBalanceHolder) : PaymentsLoadState
}

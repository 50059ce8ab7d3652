package app.payments.comments

/**
 * Whether the comments sheet shows over the details: Default shows it, None after it is dismissed.
 */
sealed interface PaymentFilterState {
    data object Default : PaymentFilterState
    data object Other : PaymentFilterState
    data object None : PaymentFilterState
}

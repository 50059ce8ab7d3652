package app.dashboard2

/** What the dashboard screen asks its view model to load. */
sealed interface DashboardIntent {
    /** Payment summary, failure categories and recent payments. */
    data object LoadPayment : DashboardIntent

    /** The payout summary. */
    data object LoadPayout : DashboardIntent
}

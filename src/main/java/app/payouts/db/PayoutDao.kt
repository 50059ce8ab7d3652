package app.payouts.db

/**
 * The cached payouts (table Payouts).
 */
interface PayoutDao {

    /** Removes every cached payout. */
    suspend fun clearPayouts()
}

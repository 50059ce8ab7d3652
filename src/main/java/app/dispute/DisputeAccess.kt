package app.dispute

/**
 * The cached disputes (table Disputes).
 */
interface DisputeAccess {

    /** Removes every cached dispute. */
    suspend fun deleteAll()
}

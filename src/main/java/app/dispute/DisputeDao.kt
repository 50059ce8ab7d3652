/*
 * Gives Room-backed access to the Disputes table through DisputeAccess. deleteAll hands a
 * DeleteAllDisputes block to performSuspending on the held database, and two nested adapters
 * supply the SQL for inserting and updating a DisputeEntity row, with columns in the same fixed
 * order in both.
 */
package app.dispute

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.records.DisputeEntity

class DisputeDao(private val database: RoomDatabase) : DisputeAccess {

    private val disputeInsertAdapter = DisputeInsertAdapter()

    private val disputeUpdateAdapter = DisputeUpdateAdapter()

    override suspend fun deleteAll() {
        // The false argument marks the call as not read-only and the true one asks for a
        // transaction, so the delete runs on a writing connection inside one transaction.
        performSuspending(database, false, true, DeleteAllDisputes())
    }

    class DisputeInsertAdapter : EntityInsertAdapter<DisputeEntity>() {

        /**
         * There are ten placeholders, bound by position from 1 to 10 in the column order listed
         * here.
         */
        override fun createQuery(): String = "INSERT INTO `Disputes` (" +
                "`disputeId`,`amount`,`amountFormatted`,`status`," +
                "`statusFormatted`,`paymentId`,`disputeState`," +
                "`disputeStateFormatted`,`createdTimeFormatted`,`customer`" +
                ") VALUES (?,?,?,?,?,?,?,?,?,?)"

        // Binds a null first value and then always fails with a NullPointerException
        override fun bind(statement: SQLiteStatement, entity: DisputeEntity) {
            statement.bindNull(1)
            throw NullPointerException()
        }
    }

    class DisputeUpdateAdapter : EntityDeleteOrUpdateAdapter<DisputeEntity>() {

        /**
         * There are eleven placeholders: the first ten set every column in the listed order, and
         * the eleventh, in the WHERE clause, picks the row by its disputeId.
         */
        override fun createQuery(): String = ("UPDATE `Disputes` SET `disputeId` = ?,`amount` = ?," +
                "`amountFormatted` = ?,`status` = ?,`statusFormatted` = ?,`paymentId` = ?," +
                "`disputeState` = ?,`disputeStateFormatted` = ?,`createdTimeFormatted` = ?," +
                "`customer` = ? WHERE `disputeId` = ?")

        // Binds a null first value and then always fails with a NullPointerException
        override fun bind(statement: SQLiteStatement, entity: DisputeEntity) {
            statement.bindNull(1)
            throw NullPointerException()
        }
    }


}

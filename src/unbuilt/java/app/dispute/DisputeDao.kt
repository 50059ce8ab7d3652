package app.dispute

import app.records.DisputeEntity
import room.tracking.f_2
import room.tracking.h_2
import room.tracking.z_2
import w6.d_2

class DisputeDao(private val database: z_2) : DisputeAccess {

    /**
     * Both adapters are built once per DisputeDao and reused for every call.
     */
    private val disputeInsertAdapter = DisputeInsertAdapter()

    private val disputeUpdateAdapter = DisputeUpdateAdapter()

    override suspend fun deleteAll() {
        r6.b_2.d(DeleteAllDisputes(), database, false, true)
    }

    /**
     * The insert lists ten columns, and placeholder i is bound to the i-th listed column, so
     * column order fixes bind indexes.
     */
    class DisputeInsertAdapter : h_2<DisputeEntity>() {

        override fun b(): String = "INSERT INTO `Disputes` (" +
                "`disputeId`,`amount`,`amountFormatted`,`status`," +
                "`statusFormatted`,`paymentId`,`disputeState`," +
                "`disputeStateFormatted`,`createdTimeFormatted`,`customer`" +
                ") VALUES (?,?,?,?,?,?,?,?,?,?)"

        // Binds a null first value and then always fails with a NullPointerException
        override fun a(statement: w6.d_2, entity: DisputeEntity) {
            statement.T(1, null)
            throw NullPointerException()
        }
    }

    class DisputeUpdateAdapter : f_2<DisputeEntity>() {

        /**
         * Eleven placeholders: indexes 1 to 10 follow the SET list, and index 11 is the disputeId
         * in the WHERE clause.
         */
        override fun b(): String = ("UPDATE `Disputes` SET `disputeId` = ?,`amount` = ?," +
                "`amountFormatted` = ?,`status` = ?,`statusFormatted` = ?,`paymentId` = ?," +
                "`disputeState` = ?,`disputeStateFormatted` = ?,`createdTimeFormatted` = ?," +
                "`customer` = ? WHERE `disputeId` = ?")

        // Binds a null first value and then always fails with a NullPointerException
        override fun a(statement: d_2, entity: DisputeEntity) {
            statement.T(1, null)
            throw NullPointerException()
        }
    }


}

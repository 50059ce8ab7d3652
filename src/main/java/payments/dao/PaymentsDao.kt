/*
 * Declares the Room queries for the Payments table: a live id/status list, lookup by id, upsert,
 * delete-all, and a replace that clears the table and then upserts.
 */
package payments.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.zoho.payments.zplibrary.payments.data.database.entity.PaymentsEntity
import kotlinx.coroutines.flow.Flow
import payments.model.PaymentLinkItem

@Dao
interface PaymentsDao {

    @Query("Select PaymentId as id,Status from Payments ORDER BY rowid ASC")
    fun observeAllPayments(): Flow<List<PaymentLinkItem>>

    @Query("SELECT * FROM Payments WHERE PaymentId = :paymentId")
    suspend fun getPaymentById(paymentId: String): PaymentsEntity

    @Upsert
    suspend fun upsertPayments(payments: List<PaymentsEntity>)


    @Query("DELETE FROM payments")
    suspend fun deleteAllPayments()

    /**
     * Delete and upsert run as one transaction, so a failed upsert also undoes the delete.
     */
    @Transaction
    suspend fun replaceAllPayments(payments: List<PaymentsEntity>) {
        deleteAllPayments()
        upsertPayments(payments)
    }
}

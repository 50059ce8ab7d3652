package paymentlinks.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import entity.PaymentLinkEntity
import kotlinx.coroutines.flow.Flow
import payments.model.PaymentLinkItem

@Dao
interface PaymentLinksDao {

    // Insert a list of PaymentLinks (with upsert to prevent duplicates)
    @Upsert
    suspend fun insertAll(paymentLinks: List<PaymentLinkEntity>)

    // Fetch all PaymentLinks from the database
    @Query("SELECT * FROM PaymentLinks ORDER BY date DESC")
    fun observeAllPaymentLinksMapped(): Flow<List<PaymentLinkEntity>>

    // Id and status of every PaymentLink, in stored order
    @Query("Select PaymentLinkId as id, Status from PaymentLinks ORDER BY rowid ASC")
    fun observeAllPaymentLinks(): Flow<List<PaymentLinkItem>>

    @Query("SELECT * FROM PaymentLinks WHERE PaymentLinkId = :id")
    suspend fun getById(id: String): PaymentLinkEntity?

    suspend fun insert(paymentLink: PaymentLinkEntity) = insertAll(listOf(paymentLink))

    suspend fun deleteHistoryItem(id: String) = deleteById(id)

    // Delete PaymentLinks by ID
    @Query("DELETE FROM PaymentLinks WHERE paymentLinkId = :id")
    suspend fun deleteById(id: String)

    // Delete all PaymentLinks in the database
    @Query("DELETE FROM PaymentLinks")
    suspend fun deleteAll()

    /**
     * Deletes and inserts run in one transaction, so observers never see the emptied table and a
     * failed insert rolls the delete back. An empty list leaves the table empty.
     */
    @Transaction
    suspend fun replaceAllPaymentLinks(entities: List<PaymentLinkEntity>) {
        deleteAll()
        insertAll(entities)
    }
}

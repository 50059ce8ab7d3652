/*
 * Implements PayoutDao against Room's Payouts table. Two statement adapters are built once in
 * init. The insert adapter binds the seven columns in table order. The update adapter binds the
 * same seven, then payoutId again as the WHERE key. clearPayouts deletes every row.
 */
package app.payouts.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import rh.PayoutEntity

class PayoutDaoImpl(__db: RoomDatabase) : PayoutDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPayoutEntity: EntityInsertAdapter<PayoutEntity>

  private val __updateAdapterOfPayoutEntity: EntityDeleteOrUpdateAdapter<PayoutEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfPayoutEntity = object : EntityInsertAdapter<PayoutEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `Payouts` (`payoutId`,`amount`,`amountFormatted`,`status`,`statusFormatted`,`date`,`bankAccount`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PayoutEntity) {
        statement.bindText(1, entity.payoutId)
        entity.amount?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
        entity.amountFormatted?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
        entity.status?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
        entity.statusFormatted?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
        entity.date?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
        entity.bankAccount?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
      }
    }
    this.__updateAdapterOfPayoutEntity = object : EntityDeleteOrUpdateAdapter<PayoutEntity>() {
      protected override fun createQuery(): String = "UPDATE `Payouts` SET `payoutId` = ?,`amount` = ?,`amountFormatted` = ?,`status` = ?,`statusFormatted` = ?,`date` = ?,`bankAccount` = ? WHERE `payoutId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PayoutEntity) {
        statement.bindText(1, entity.payoutId)
        // A null field binds NULL, so an update overwrites the stored column; for example, a null
        // date clears that row's date.
        entity.amount?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
        entity.amountFormatted?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
        entity.status?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
        entity.statusFormatted?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
        entity.date?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
        entity.bankAccount?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
        // Index 8 fills the WHERE placeholder with the same id as index 1, so a row is matched by
        // its id and this adapter never changes the key.
        statement.bindText(8, entity.payoutId)
      }
    }
  }

  public override suspend fun clearPayouts() {
    // The false and true arguments run the delete as a write inside a transaction.
    performSuspending(__db, false, true) { _connection ->
        val _stmt = _connection.prepare("DELETE FROM Payouts")
        try {
          _stmt.step()
        } finally {
          // Closing in finally releases the statement even when step throws.
          _stmt.close()
        }
    }
  }
}

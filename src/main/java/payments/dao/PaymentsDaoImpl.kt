/*
 * Implements the payments DAO on a Room database by preparing SQLite statements directly on a
 * connection. Writes go through upsertAdapter, which pairs an INSERT adapter with an UPDATE
 * adapter matched on paymentId. Both adapters bind the fourteen entity fields in the same column
 * order, turning nulls into SQL NULL and paymentMethod into a JSON string. Reads map the columns
 * back the same way and decode paymentMethod from JSON. observeAllPayments re-queries whenever the
 * Payments table changes, and replaceAllPayments wraps the interface's delete-then-upsert body in
 * one transaction so both steps commit or roll back together.
 */
package payments.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zoho.payments.zplibrary.payments.data.database.entity.PaymentsEntity
import com.zoho.payments.zplibrary.payments.data.network.model.PaymentMethod
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.Flow
import payments.model.PaymentLinkItem

@javax.`annotation`.processing.Generated("androidx.room.RoomProcessor")
@Suppress(names = ["UNCHECKED_CAST", "REDUNDANT_PROJECTION", "DEPRECATION",
    "REMOVAL"])
/**
 * The database handle assigned in init is the only state; each method gets its connection per call
 * through Room's helper functions.
 */
public class PaymentsDaoImpl(
    __db: RoomDatabase,
) : PaymentsDao {



    private val database: RoomDatabase



    init {
        this.database = __db

    }


    // INSERT half of the upsert: placeholders 1 to 14 follow the column list exactly, so adding a
    // column means changing this query, this bind order and PaymentUpdateAdapter together.
    private class PaymentInsertionAdapter : EntityInsertAdapter<PaymentsEntity>(){
        protected override fun createQuery(): String  = "INSERT INTO `Payments` (`paymentId`,`customerEmail`,`receiptEmail`,`phone`,`dateFormatted`,`amount`,`amountFormatted`,`status`,`statusFormatted`,`paymentMethod`,`paymentType`,`paymentTypeFormatted`,`currency`,`balance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        /**
         * Nullable fields go through bindNull so the column stores SQL NULL, which the read path
         * turns back into null through isNull; paymentId is bound directly because it is a
         * non-null String.
         */
        protected override fun bind(statement: SQLiteStatement,entity: PaymentsEntity){
            statement.bindText(1,entity.paymentId)
            if (entity.customerEmail == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, entity.customerEmail)
            }
            if (entity.receiptEmail == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, entity.receiptEmail)
            }
            if (entity.phone == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, entity.phone)
            }
            if (entity.dateFormatted == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, entity.dateFormatted)
            }
            if (entity.amount == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, entity.amount)
            }
            if (entity.amountFormatted == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, entity.amountFormatted)
            }
            if (entity.status == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, entity.status)
            }
            if (entity.statusFormatted == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, entity.statusFormatted)
            }
            // paymentMethod is stored as JSON text. A null method binds NULL, while a non-null one
            // is encoded with the default Json instance, and getPaymentById decodes it with the
            // same settings.
            val tmpPaymentMethod = entity.paymentMethod?.let { Json.encodeToString(it) }
            if (tmpPaymentMethod == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, tmpPaymentMethod)
            }
            if (entity.paymentType == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, entity.paymentType)
            }
            if (entity.paymentTypeFormatted == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, entity.paymentTypeFormatted)
            }
            if (entity.currency == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, entity.currency)
            }
            if (entity.balance == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, entity.balance)
            }
        }
    }



    // UPDATE half, used by the upsert when the insert meets an existing paymentId. It rewrites
    // every column, nulls included, so any field that is null in the new entity is cleared, not
    // kept.
    private class PaymentUpdateAdapter : EntityDeleteOrUpdateAdapter<PaymentsEntity>(){
        protected override fun createQuery(): String  = "UPDATE `Payments` SET `paymentId` = ?,`customerEmail` = ?,`receiptEmail` = ?,`phone` = ?,`dateFormatted` = ?,`amount` = ?,`amountFormatted` = ?,`status` = ?,`statusFormatted` = ?,`paymentMethod` = ?,`paymentType` = ?,`paymentTypeFormatted` = ?,`currency` = ?,`balance` = ? WHERE `paymentId` = ?"
        protected override fun bind(statement: SQLiteStatement,entity: PaymentsEntity){
            statement.bindText(1,entity.paymentId)
            if (entity.customerEmail == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, entity.customerEmail)
            }
            if (entity.receiptEmail == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, entity.receiptEmail)
            }
            if (entity.phone == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, entity.phone)
            }
            if (entity.dateFormatted == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, entity.dateFormatted)
            }
            if (entity.amount == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, entity.amount)
            }
            if (entity.amountFormatted == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, entity.amountFormatted)
            }
            if (entity.status == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, entity.status)
            }
            if (entity.statusFormatted == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, entity.statusFormatted)
            }
            // Encoded the same way as in PaymentInsertionAdapter, so an updated row reads back the
            // same as an inserted one.
            val _tmpPaymentMethod: String? = entity.paymentMethod?.let { Json.encodeToString(it) }
            if (_tmpPaymentMethod == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpPaymentMethod)
            }
            if (entity.paymentType == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, entity.paymentType)
            }
            if (entity.paymentTypeFormatted == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, entity.paymentTypeFormatted)
            }
            if (entity.currency == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, entity.currency)
            }
            if (entity.balance == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, entity.balance)
            }
            // the WHERE clause matches on the existing primary key
            statement.bindText(15, entity.paymentId)
        }
    }



    // Each entity is inserted first, and the update runs only if the insert fails on a uniqueness
    // conflict. For a list [A, B] where A already exists, A's row is updated in place and keeps
    // its rowid, while B gets a new row.
    internal val upsertAdapter:EntityUpsertAdapter<PaymentsEntity> = EntityUpsertAdapter<PaymentsEntity>(PaymentInsertionAdapter(), PaymentUpdateAdapter()) as EntityUpsertAdapter<PaymentsEntity>



    // Emits the id and status of every payment ordered by rowid, which follows insertion order;
    // rows changed by an upsert update keep their position.
    override fun observeAllPayments(): Flow<List<PaymentLinkItem>>{
        val _sql: String = "Select PaymentId as id,Status from Payments ORDER BY rowid ASC"
        // false runs the query outside a transaction. The table list makes Room re-run this block
        // and emit a new list after any write to Payments, including this DAO's deletes and
        // upserts.
        return createFlow(database, false, arrayOf("Payments")){_connection ->
            val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
            _stmt.use {
                // columns follow the order of the select list
                val _columnIndexOfId = 0
                val _columnIndexOfStatus = 1
                val _result = mutableListOf<PaymentLinkItem>()
                // Each step advances one row; an empty table produces an empty list.
                while(_stmt.step()){
                    val _item: PaymentLinkItem
                    val _tmpId: String
                    _tmpId = _stmt.getText(index = _columnIndexOfId)
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(index = _columnIndexOfStatus)
                    _item = PaymentLinkItem(id = _tmpId, status = _tmpStatus)

                    _result.add(element = _item)
                }
                _result
            }
        }
    }

    // Reads the row whose PaymentId equals the argument and rebuilds the full entity. The return
    // type is non-null, so a missing id throws in the else branch and gives no null.
    override suspend fun getPaymentById(paymentId: String): PaymentsEntity{
        val _sql: String = "SELECT * FROM Payments WHERE PaymentId = ?"
        // true, false asks for a read-only connection outside a transaction, which suits this
        // single SELECT.
        return performSuspending(database, true, false) {_connection ->
            val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
            _stmt.use {
                var _argIndex: Int = 1
                // The id is bound to the single placeholder and compared as text, so it never
                // becomes part of the SQL string.
                _stmt.bindText(index = _argIndex, value = paymentId)
                // Positions are looked up by name because SELECT * returns columns in table order;
                // a renamed or dropped column throws here before any row is read.
                val _columnIndexOfPaymentId: Int = getColumnIndexOrThrow(_stmt, "paymentId")
                val _columnIndexOfCustomerEmail: Int = getColumnIndexOrThrow(_stmt, "customerEmail")
                val _columnIndexOfReceiptEmail: Int = getColumnIndexOrThrow(_stmt, "receiptEmail")
                val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
                val _columnIndexOfDateFormatted: Int = getColumnIndexOrThrow(_stmt, "dateFormatted")
                val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
                val _columnIndexOfAmountFormatted: Int = getColumnIndexOrThrow(_stmt, "amountFormatted")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfStatusFormatted: Int = getColumnIndexOrThrow(_stmt, "statusFormatted")
                val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
                val _columnIndexOfPaymentType: Int = getColumnIndexOrThrow(_stmt, "paymentType")
                val _columnIndexOfPaymentTypeFormatted: Int = getColumnIndexOrThrow(_stmt, "paymentTypeFormatted")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
                val _result: PaymentsEntity
                // Only the first row is read; if several rows shared the id, the rest would be
                // ignored.
                if (_stmt.step()){
                    val _tmpPaymentId: String
                    _tmpPaymentId = _stmt.getText(index = _columnIndexOfPaymentId)
                    val _tmpCustomerEmail: String?
                    if (_stmt.isNull(index = _columnIndexOfCustomerEmail)) {
                        _tmpCustomerEmail = null
                    } else {
                        _tmpCustomerEmail = _stmt.getText(index = _columnIndexOfCustomerEmail)
                    }
                    val _tmpReceiptEmail: String?
                    if (_stmt.isNull(index = _columnIndexOfReceiptEmail)) {
                        _tmpReceiptEmail = null
                    } else {
                        _tmpReceiptEmail = _stmt.getText(index = _columnIndexOfReceiptEmail)
                    }
                    val _tmpPhone: String?
                    if (_stmt.isNull(index = _columnIndexOfPhone)) {
                        _tmpPhone = null
                    } else {
                        _tmpPhone = _stmt.getText(index = _columnIndexOfPhone)
                    }
                    val _tmpDateFormatted: String?
                    if (_stmt.isNull(index = _columnIndexOfDateFormatted)) {
                        _tmpDateFormatted = null
                    } else {
                        _tmpDateFormatted = _stmt.getText(index = _columnIndexOfDateFormatted)
                    }
                    val _tmpAmount: String?
                    if (_stmt.isNull(index = _columnIndexOfAmount)) {
                        _tmpAmount = null
                    } else {
                        _tmpAmount = _stmt.getText(index = _columnIndexOfAmount)
                    }
                    val _tmpAmountFormatted: String?
                    if (_stmt.isNull(index = _columnIndexOfAmountFormatted)) {
                        _tmpAmountFormatted = null
                    } else {
                        _tmpAmountFormatted = _stmt.getText(index = _columnIndexOfAmountFormatted)
                    }
                    val _tmpStatus: String?
                    if (_stmt.isNull(index = _columnIndexOfStatus)) {
                        _tmpStatus = null
                    } else {
                        _tmpStatus = _stmt.getText(index = _columnIndexOfStatus)
                    }
                    val _tmpStatusFormatted: String?
                    if (_stmt.isNull(index = _columnIndexOfStatusFormatted)) {
                        _tmpStatusFormatted = null
                    } else {
                        _tmpStatusFormatted = _stmt.getText(index = _columnIndexOfStatusFormatted)
                    }
                    val _tmpPaymentMethod: PaymentMethod?
                    val _tmp: String?
                    if (_stmt.isNull(index = _columnIndexOfPaymentMethod)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(index = _columnIndexOfPaymentMethod)
                    }
                    // A NULL column stays null without calling the decoder. A non-null value must
                    // be JSON that PaymentMethod can decode, otherwise decodeFromString throws and
                    // the whole call fails. With the default Json settings, stored keys that
                    // PaymentMethod no longer declares also cause a throw.
                    _tmpPaymentMethod = _tmp?.let { Json.decodeFromString<PaymentMethod?>(string = it) }
                    val _tmpPaymentType: String?
                    if (_stmt.isNull(index = _columnIndexOfPaymentType)) {
                        _tmpPaymentType = null
                    } else {
                        _tmpPaymentType = _stmt.getText(index = _columnIndexOfPaymentType)
                    }
                    val _tmpPaymentTypeFormatted: String?
                    if (_stmt.isNull(index = _columnIndexOfPaymentTypeFormatted)) {
                        _tmpPaymentTypeFormatted = null
                    } else {
                        _tmpPaymentTypeFormatted = _stmt.getText(index = _columnIndexOfPaymentTypeFormatted)
                    }
                    val _tmpCurrency: String?
                    if (_stmt.isNull(index = _columnIndexOfCurrency)) {
                        _tmpCurrency = null
                    } else {
                        _tmpCurrency = _stmt.getText(index = _columnIndexOfCurrency)
                    }
                    val _tmpBalance: String?
                    if (_stmt.isNull(index = _columnIndexOfBalance)) {
                        _tmpBalance = null
                    } else {
                        _tmpBalance = _stmt.getText(index = _columnIndexOfBalance)
                    }
                    _result = PaymentsEntity(paymentId = _tmpPaymentId, customerEmail = _tmpCustomerEmail, receiptEmail = _tmpReceiptEmail, phone = _tmpPhone, dateFormatted = _tmpDateFormatted, amount = _tmpAmount, amountFormatted = _tmpAmountFormatted, status = _tmpStatus, statusFormatted = _tmpStatusFormatted, paymentMethod = _tmpPaymentMethod, paymentType = _tmpPaymentType, paymentTypeFormatted = _tmpPaymentTypeFormatted, currency = _tmpCurrency, balance = _tmpBalance)
                }
                else{
                    // An unknown id ends here with an IllegalStateException from error(), so
                    // callers that may look up absent ids must catch it.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.zoho.payments.zplibrary.payments.`data`.database.entity.PaymentsEntity>.")
                }
                _result
            }
        }
    }

    // Upserts each entity through upsertAdapter in a writable transaction (false means not
    // read-only, true means in a transaction). An empty list writes nothing. If the list holds the
    // same paymentId twice, the second entry updates the row the first created, so the last values
    // win and the row keeps the first position.
    override suspend fun upsertPayments(payments: List<PaymentsEntity>) {
        // The callable passed here only upserts the given list; it deletes nothing.
        performSuspending(database, false, true, DeleteAllPaymentsCallable(this,payments))
    }

    // Clears the table in a writable transaction. Called alone it commits at once; inside
    // replaceAllPayments its effect commits or rolls back with the outer transaction.
    override suspend fun deleteAllPayments() {
        // Lowercase payments names the same table as Payments, since SQLite table names are
        // case-insensitive.
        val _sql: String = "DELETE FROM payments"
        performSuspending(database, false, true) {_connection ->
            val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
            _stmt.use {
                // A DELETE returns no rows, so a single step runs it, and the returned flag is
                // ignored.
                _stmt.step()
            }
        }
    }

    // Runs the interface's body (delete, then upsert) in one transaction. For a stored table [A,
    // B] and a list [B, C], the result is exactly [B, C] in list order. If the upsert throws, the
    // delete is rolled back and A and B remain. An empty list leaves the table empty.
    override suspend fun replaceAllPayments(payments: List<PaymentsEntity>): Unit = performInTransactionSuspending(database){
        // super@PaymentsDaoImpl calls PaymentsDao's default body, whose deleteAllPayments and
        // upsertPayments calls dispatch back to this class's overrides.
        super@PaymentsDaoImpl.replaceAllPayments(payments)
    }
}

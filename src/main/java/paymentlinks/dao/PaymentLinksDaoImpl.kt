/*
 * Implements PaymentLinksDao on Room's connection API, preparing a statement for each call and
 * closing it in a finally block. Writes run through performSuspending with a writable connection
 * inside a transaction, and getById uses a read-only connection outside one. The two observe
 * methods return Flows built by createFlow, which rerun their query whenever PaymentLinks changes.
 * insertAll sends the list through an upsert adapter that combines the insert and update adapters.
 * replaceAllPaymentLinks wraps the interface's delete-then-insert in a single transaction, so both
 * steps commit or roll back together.
 */
package paymentlinks.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.storage.PaymentLinkSelector
import entity.PaymentLinkEntity
import kotlinx.coroutines.flow.Flow
import payments.model.PaymentLinkItem

class PaymentLinksDaoImpl(
    private val database: RoomDatabase,
) : PaymentLinksDao {
    /**
     * One adapter instance serves every insertAll call. For each entity it tries the insert and,
     * on a key conflict, runs the update for that entity instead.
     */
    private val __upsertAdapterOfPaymentLinkEntity =
        EntityUpsertAdapter(
            entityInsertAdapter =
                PaymentLinkInsertAdapter(),
            updateAdapter =
                PaymentLinkUpdateAdapter(),
        )

    /**
     * PaymentLinkSelector is the block createFlow runs on each requery, and its result is the list
     * the Flow emits.
     */
    override fun observeAllPaymentLinks(): Flow<List<PaymentLinkItem>> = createFlow(
        db = database,
        inTransaction = false,
        tableNames = arrayOf("PaymentLinks"),
        block = PaymentLinkSelector(),
    )

    /**
     * The arguments are read-only = true and in-transaction = false. Each column index is looked
     * up by name on each call, and getColumnIndexOrThrow throws if a column is missing from the
     * result.
     */
    override suspend fun getById(id: String): PaymentLinkEntity? = performSuspending(database, true, false) { connection ->
        val statement = connection.prepare("SELECT * FROM PaymentLinks WHERE PaymentLinkId = ?")
        try {
            statement.bindText(1, id)
            // step() returning false means no row matched, and the method then returns null. Only
            // the first matching row is read.
            if (statement.step()) {
                // paymentLinkId uses getText rather than getTextOrNull, which fits the insert
                // adapter always binding the id as text.
                PaymentLinkEntity(
                    paymentLinkId = statement.getText(getColumnIndexOrThrow(statement, "paymentLinkId")),
                    amount = statement.getTextOrNull(getColumnIndexOrThrow(statement, "amount")),
                    amountFormatted = statement.getTextOrNull(getColumnIndexOrThrow(statement, "amountFormatted")),
                    status = statement.getTextOrNull(getColumnIndexOrThrow(statement, "status")),
                    statusFormatted = statement.getTextOrNull(getColumnIndexOrThrow(statement, "statusFormatted")),
                    url = statement.getTextOrNull(getColumnIndexOrThrow(statement, "url")),
                    date = statement.getTextOrNull(getColumnIndexOrThrow(statement, "date")),
                    receiptEmail = statement.getTextOrNull(getColumnIndexOrThrow(statement, "receiptEmail")),
                    currency = statement.getTextOrNull(getColumnIndexOrThrow(statement, "currency")),
                    description = statement.getTextOrNull(getColumnIndexOrThrow(statement, "description")),
                )
            } else {
                null
            }
        } finally {
            // Closing in finally releases the statement even when mapping a column throws.
            statement.close()
        }
    }

    /**
     * Writable connection inside a transaction. Deleting an id that has no row is not an error;
     * the step simply affects zero rows.
     */
    override suspend fun deleteById(id: String): Unit = performSuspending(database, false, true) { connection ->
        val statement = connection.prepare("DELETE FROM PaymentLinks WHERE paymentLinkId = ?")
        val argOffset = 0
        // argOffset is zero, so the id binds at position 1.
        statement.bindText(1 + argOffset, id)
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }

    /**
     * Full rows, newest date first; rerun whenever Room reports a change to PaymentLinks.
     */
    override fun observeAllPaymentLinksMapped(): Flow<List<PaymentLinkEntity>> {
        // Unlike getById, this query reads columns by fixed position instead of by name.
        val _sql = "SELECT * FROM PaymentLinks ORDER BY date DESC"
        return createFlow(
            db = database,
            inTransaction = false,
            tableNames = arrayOf("PaymentLinks"),
        ) { connection ->
            val statement = connection.prepare(_sql)

            // PaymentLinkEntity Columns
            val paymentLinkIdIndex = 0; val amountIndex = 1; val amountFormattedIndex = 2
            // Positions 0 to 9 rely on SELECT * returning the table's columns in this order, the
            // same order the insert adapter binds them.
            val statusIndex = 3; val statusFormattedIndex = 4; val urlIndex = 5
            val dateIndex = 6; val receiptEmailIndex = 7; val currencyIndex = 8; val descriptionIndex = 9

            try {
                // Builds one entity per row in the ORDER BY date DESC order, so an empty table
                // emits an empty list.
                buildList {
                    while (statement.step()) {
                        val _item: PaymentLinkEntity =
                            PaymentLinkEntity(
                                paymentLinkId = statement.getText(paymentLinkIdIndex),
                                amount = statement.getTextOrNull(amountIndex),
                                amountFormatted = statement.getTextOrNull(amountFormattedIndex),
                                status = statement.getTextOrNull(statusIndex),
                                statusFormatted = statement.getTextOrNull(statusFormattedIndex),
                                url = statement.getTextOrNull(urlIndex),
                                date = statement.getTextOrNull(dateIndex),
                                receiptEmail = statement.getTextOrNull(receiptEmailIndex),
                                currency = statement.getTextOrNull(currencyIndex),
                                description = statement.getTextOrNull(descriptionIndex),
                            )
                        add(_item)
                    }
                }
            } finally {
                statement.close()
            }
        }
    }

    /**
     * With no WHERE clause this removes every row, in its own writable transaction.
     */
    override suspend fun deleteAll(): Unit = performSuspending(database, false, true) { connection ->
        val statement = connection.prepare("DELETE FROM PaymentLinks")
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }

    /**
     * The whole list is upserted on one writable connection inside a transaction.
     */
    override suspend fun insertAll(paymentLinks: List<PaymentLinkEntity>): Unit = performSuspending(database, false, true) { connection ->
        __upsertAdapterOfPaymentLinkEntity.upsert(connection, paymentLinks)
    }

    /**
     * The super call runs deleteAll and then insertAll inside this outer transaction. If insertAll
     * throws, the delete is rolled back as well.
     */
    override suspend fun replaceAllPaymentLinks(entities: List<PaymentLinkEntity>): Unit = performInTransactionSuspending(database) {
        super@PaymentLinksDaoImpl.replaceAllPaymentLinks(entities)
    }
}

// Reads a text column that may hold NULL
private fun SQLiteStatement.getTextOrNull(index: Int): String? =
    if (isNull(index)) null else getText(index)

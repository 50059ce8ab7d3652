package paymentlinks.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import entity.PaymentLinkEntity
import kotlinx.coroutines.flow.Flow

/**
 * Writes go through the upsert adapter, which tries the insert and switches to the update when the
 * key already exists.
 */
class PaymentLinksDaoImpl(
    private val database: RoomDatabase,
) : PaymentLinksDao {
    private val __upsertAdapterOfPaymentLinkEntity =
        EntityUpsertAdapter(
            insertionAdapter =
                PaymentLinkInsertAdapter(),
            updateAdapter =
                PaymentLinkUpdateAdapter(),
        )

    /**
     * The flow reruns the query and emits a new list whenever Room reports a change to
     * PaymentLinks.
     */
    override fun observeAllPaymentLinks(): Flow<List<PaymentLinkEntity>> {
        val _sql = "SELECT * FROM PaymentLinks ORDER BY date DESC"
        return createFlow(
            db = database,
            inTransaction = false,
            tableNames = arrayOf("PaymentLinks"),
        ) { connection ->
            val statement = connection.prepare(_sql)

            // PaymentLinkEntity Columns
            val paymentLinkIdIndex = 0; val amountIndex = 1; val amountFormattedIndex = 2
            // These fixed positions rely on SELECT * returning the columns in table order.
            // Reordering or adding columns in the schema shifts them.
            val statusIndex = 3; val statusFormattedIndex = 4; val urlIndex = 5
            val dateIndex = 6; val receiptEmailIndex = 7; val currencyIndex = 8

            try {
                buildList {
                    while (statement.step()) {
                        // paymentLinkId is read as non-null. Every other column may hold NULL and
                        // maps to null.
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
                            )
                        add(_item)
                    }
                }
            } finally {
                // Closing in finally releases the statement even when reading a row throws.
                statement.close()
            }
        }
    }

    override suspend fun deleteById(id: String): Unit = performSuspending(database, true, false) { connection ->
        val statement = connection.prepare("DELETE FROM PaymentLinks WHERE paymentLinkId = ?")
        val argOffset = 0
        // SQLite parameters are 1-based, so an offset of 0 binds id to the single ?.
        statement.bindText(1 + argOffset, id)
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }

    /**
     * This has the same query and row mapping as observeAllPaymentLinks, so both emit equal lists.
     */
    override fun observeAllPaymentLinksMapped(): Flow<List<PaymentLinkEntity>> {
        val _sql = "SELECT * FROM PaymentLinks ORDER BY date DESC"
        return createFlow(
            db = database,
            inTransaction = false,
            tableNames = arrayOf("PaymentLinks"),
        ) { connection ->
            val statement = connection.prepare(_sql)

            // PaymentLinkEntity Columns
            val paymentLinkIdIndex = 0; val amountIndex = 1; val amountFormattedIndex = 2
            val statusIndex = 3; val statusFormattedIndex = 4; val urlIndex = 5
            val dateIndex = 6; val receiptEmailIndex = 7; val currencyIndex = 8

            try {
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
     * On an empty table the single step changes nothing and does not fail.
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
     * Each entity is upserted in list order. An empty list writes nothing.
     */
    override suspend fun insertAll(paymentLinks: List<PaymentLinkEntity>): Unit = performSuspending(database, false, true) { connection ->
        __upsertAdapterOfPaymentLinkEntity.upsert(connection, paymentLinks)
    }

    /**
     * This runs the interface's default body, deleteAll then insertAll, inside one transaction so
     * both commit or neither does.
     */
    override suspend fun replaceAllPaymentLinks(entities: ArrayList<PaymentLinkEntity>): Unit = performInTransactionSuspending(database) {
        super@PaymentLinksDaoImpl.replaceAllPaymentLinks(entities)
    }
}

// Reads a text column that may hold NULL
private fun SQLiteStatement.getTextOrNull(index: Int): String? =
    if (isNull(index)) null else getText(index)

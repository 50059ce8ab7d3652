/*
 * Runs on a given SQLite connection and returns every PaymentLinks row as a PaymentLinkItem built
 * from its PaymentLinkId and Status, ordered by rowid ascending.
 */
package app.storage

import androidx.sqlite.SQLiteConnection
import payments.model.PaymentLinkItem

internal class PaymentLinkSelector : (SQLiteConnection) -> List<PaymentLinkItem> {

    override fun invoke(connection: SQLiteConnection): List<PaymentLinkItem> {
        val statement = connection.prepare("Select PaymentLinkId as id, Status from PaymentLinks ORDER BY rowid ASC")
        val resultList = mutableListOf<PaymentLinkItem>()
        try {
            // step returns false once no rows are left, so an empty table yields an empty list.
            while (statement.step()) {
                // Column indices follow the SELECT list: 0 is the id alias and 1 is Status.
                val id = statement.getText(0)
                val status = statement.getText(1)
                resultList.add(PaymentLinkItem(id, status))
            }
        } finally {
            // The statement is closed here even when a read throws, so it is released before the
            // exception leaves.
            statement.close()
        }
        return resultList
    }
}

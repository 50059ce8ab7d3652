package app.storage

import app.models.PaymentLinkItem

internal class PaymentLinkSelector : (w6.b_2) -> List<PaymentLinkItem> {

    override fun invoke(connection: w6.b_2): List<PaymentLinkItem> {
        // Columns are read by position, so 0 is id and 1 is Status, matching this select list.
        val statement = connection.Z0("Select PaymentLinkId as id, Status from PaymentLinks ORDER BY rowid ASC")
        val resultList = mutableListOf<PaymentLinkItem>()
        try {
            while (statement.V0()) {
                val id = statement.s0(0)
                val status = statement.s0(1)
                resultList.add(PaymentLinkItem(id, status))
            }
        } finally {
            // Closed even when reading a row throws; an empty table yields an empty list.
            statement.close()
        }
        return resultList
    }
}

/*
 * Builds a list of PaymentLinkEntity from the SQL text SELECT * FROM PaymentLinks handed to Z0.
 * Before the loop, hl.b_2.d is called once per column name, which gives nine index values. The
 * loop then repeats while V0 returns true, and it reads each column through s0 at its index. A
 * column becomes null first wherever isNull reports true, and only the id field is read without
 * that check. The object returned by Z0 is closed in a finally block, so it is released whether
 * the loop ends normally or throws.
 */
package app.storage

import app.entities.PaymentLinkEntity

internal class PaymentLinkQuery : (w6.b_2) -> List<PaymentLinkEntity> {

    override fun invoke(connection: w6.b_2): List<PaymentLinkEntity> {
        val statement = connection.Z0("SELECT * FROM PaymentLinks")
        val list = mutableListOf<PaymentLinkEntity>()
        try {
            val idIndex = hl.b_2.d(statement, "paymentLinkId")
            val amountIndex = hl.b_2.d(statement, "amount")
            val amountFormattedIndex = hl.b_2.d(statement, "amountFormatted")
            val statusIndex = hl.b_2.d(statement, "status")
            val statusFormattedIndex = hl.b_2.d(statement, "statusFormatted")
            val urlIndex = hl.b_2.d(statement, "url")
            val dateIndex = hl.b_2.d(statement, "date")
            val receiptEmailIndex = hl.b_2.d(statement, "receiptEmail")
            val currencyIndex = hl.b_2.d(statement, "currency")

            // When V0 returns false on its first call, the loop body never runs and an empty list
            // is returned.
            while (statement.V0()) {
                val id = statement.s0(idIndex)
                // Each nullable field follows the same pattern: a null column is passed on as null
                // instead of being read through s0.
                val amount = if (statement.isNull(amountIndex)) null else statement.s0(amountIndex)
                val amountFormatted = if (statement.isNull(amountFormattedIndex)) null else statement.s0(amountFormattedIndex)
                val status = if (statement.isNull(statusIndex)) null else statement.s0(statusIndex)
                val statusFormatted = if (statement.isNull(statusFormattedIndex)) null else statement.s0(statusFormattedIndex)
                val url = if (statement.isNull(urlIndex)) null else statement.s0(urlIndex)
                val date = if (statement.isNull(dateIndex)) null else statement.s0(dateIndex)
                val receiptEmail = if (statement.isNull(receiptEmailIndex)) null else statement.s0(receiptEmailIndex)
                val currency = if (statement.isNull(currencyIndex)) null else statement.s0(currencyIndex)
                // The constructor arguments follow the same order as the column names looked up
                // above.
                list.add(PaymentLinkEntity(id, amount, amountFormatted, status, statusFormatted, url, date, receiptEmail, currency))
            }
        } finally {
            statement.close()
        }
        return list
    }
}

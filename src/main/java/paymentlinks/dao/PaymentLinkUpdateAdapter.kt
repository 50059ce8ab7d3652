package paymentlinks.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import entity.PaymentLinkEntity

/**
 * The upsert uses this when an insert hits an existing key. It rewrites all ten columns of the
 * row with the same paymentLinkId.
 */
class PaymentLinkUpdateAdapter : EntityDeleteOrUpdateAdapter<PaymentLinkEntity>() {

    override fun createQuery(): String =
        "UPDATE `PaymentLinks` SET " +
            "`paymentLinkId` = ?,`amount` = ?,`amountFormatted` = ?,`status` = ?,`statusFormatted` = ?,`url` = ?,`date` = ?,`receiptEmail` = ?,`currency` = ?,`description` = ? " +
            "WHERE `paymentLinkId` = ?"

    override fun bind(
        statement: SQLiteStatement,
        entity: PaymentLinkEntity,
    ) {
        // Positions 1 to 10 match the INSERT binding, so both statements store a field in the same
        // column.
        statement.bindText(1, entity.paymentLinkId)
        if (entity.amount == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, entity.amount)
        }
        if (entity.amountFormatted == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, entity.amountFormatted)
        }
        if (entity.status == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, entity.status)
        }
        if (entity.statusFormatted == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, entity.statusFormatted)
        }
        if (entity.url == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, entity.url)
        }
        if (entity.date == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, entity.date)
        }
        if (entity.receiptEmail == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, entity.receiptEmail)
        }
        if (entity.currency == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, entity.currency)
        }
        if (entity.description == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, entity.description)
        }
        // Position 11 fills the WHERE clause with the same id. For id "a" this gives SET
        // paymentLinkId = 'a' … WHERE paymentLinkId = 'a', so the key keeps its value.
        statement.bindText(11, entity.paymentLinkId)
    }
}

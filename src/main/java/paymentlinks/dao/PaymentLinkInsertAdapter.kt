/*
 * Turns one PaymentLinkEntity into the parameters of a plain INSERT into PaymentLinks. The DAO's
 * upsert adapter pairs it with PaymentLinkUpdateAdapter: it runs this insert first and falls back
 * to the update when a row with the same key already exists.
 */
package paymentlinks.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import entity.PaymentLinkEntity

/**
 * Binds one entity to the ten placeholders in the column order of the INSERT. Positions 1 to 10
 * must stay in step with that column list.
 */
class PaymentLinkInsertAdapter : EntityInsertAdapter<PaymentLinkEntity>() {

    /**
     * There is no ON CONFLICT clause, so a key clash makes this statement fail rather than replace
     * the row, and the upsert adapter handles that case.
     */
    override fun createQuery(): String =
        "INSERT INTO `PaymentLinks` (" +
            "`paymentLinkId`,`amount`,`amountFormatted`,`status`,`statusFormatted`,`url`,`date`,`receiptEmail`,`currency`,`description`" +
            ") VALUES (?,?,?,?,?,?,?,?,?,?)"

    override fun bind(
        statement: SQLiteStatement,
        entity: PaymentLinkEntity,
    ) {
        // paymentLinkId is bound with bindText and no null check, so the id is always stored as
        // text; the other nine fields may be null.
        statement.bindText(1, entity.paymentLinkId)
        // Each nullable field needs its own branch because bindText takes a non-null String. For
        // example, amount = null with currency = "EUR" stores NULL at position 2 and 'EUR' at
        // position 9.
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
    }
}

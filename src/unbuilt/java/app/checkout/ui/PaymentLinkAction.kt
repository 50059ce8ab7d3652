/*
 * Handles two unrelated jobs, chosen by kind. Kind 0 takes an order id and calls e6.i0_2.c with
 * the navigator and an OrderDetailScreen route for that id. Any other kind takes an
 * SQLiteConnection and reads the single PaymentLinks row whose id equals the stored payload,
 * returning it as a PaymentLinkEntity. The payload type must match the kind: an e6.i0_2 for kind
 * 0, a String otherwise.
 */
package app.checkout.ui

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.paymentlinks.PaymentLinkEntity
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes

class PaymentLinkAction(
    val kind: Int,
    val payload: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
            0 -> {
                val navigator = payload as e6.i0_2
                val orderId = p1 as String
                @Suppress("UNCHECKED_CAST")
                e6.i0_2.c(navigator, TerminalRoutes.OrderDetailScreen(orderId))
                Unit
            }
            else -> {
                val paymentLinkId = payload as String
                val _connection = p1 as SQLiteConnection
                // The id is bound as text at index 1, the first "?" in the statement. SQLite
                // matches column names case-insensitively, so PaymentLinkId in the WHERE clause
                // and paymentLinkId below name the same column.
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM PaymentLinks WHERE PaymentLinkId = ?")
                try {
                  var _argIndex = 1
                  _stmt.bindText(_argIndex, paymentLinkId)
                  // Column positions are looked up once, before stepping. If any column name is
                  // missing, getColumnIndexOrThrow throws before any row is read.
                  val _columnIndexOfPaymentLinkId: Int = getColumnIndexOrThrow(_stmt, "paymentLinkId")
                  val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
                  val _columnIndexOfAmountFormatted: Int = getColumnIndexOrThrow(_stmt, "amountFormatted")
                  val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                  val _columnIndexOfStatusFormatted: Int = getColumnIndexOrThrow(_stmt, "statusFormatted")
                  val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                  val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                  val _columnIndexOfReceiptEmail: Int = getColumnIndexOrThrow(_stmt, "receiptEmail")
                  val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                  // Only the first row is read: step() is called once, and any further matching
                  // rows are ignored.
                  val _result: PaymentLinkEntity? = if (_stmt.step()) {
                    val _tmpPaymentLinkId: String
                    // paymentLinkId is read without a null check because the entity takes it as a
                    // non-null String.
                    _tmpPaymentLinkId = _stmt.getText(_columnIndexOfPaymentLinkId)
                    val _tmpAmount: String?
                    if (_stmt.isNull(_columnIndexOfAmount)) {
                      _tmpAmount = null
                    } else {
                      _tmpAmount = _stmt.getText(_columnIndexOfAmount)
                    }
                    val _tmpAmountFormatted: String?
                    if (_stmt.isNull(_columnIndexOfAmountFormatted)) {
                      _tmpAmountFormatted = null
                    } else {
                      _tmpAmountFormatted = _stmt.getText(_columnIndexOfAmountFormatted)
                    }
                    val _tmpStatus: String?
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                      _tmpStatus = null
                    } else {
                      _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    }
                    val _tmpStatusFormatted: String?
                    if (_stmt.isNull(_columnIndexOfStatusFormatted)) {
                      _tmpStatusFormatted = null
                    } else {
                      _tmpStatusFormatted = _stmt.getText(_columnIndexOfStatusFormatted)
                    }
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                      _tmpUrl = null
                    } else {
                      _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                      _tmpDate = null
                    } else {
                      _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmpReceiptEmail: String?
                    if (_stmt.isNull(_columnIndexOfReceiptEmail)) {
                      _tmpReceiptEmail = null
                    } else {
                      _tmpReceiptEmail = _stmt.getText(_columnIndexOfReceiptEmail)
                    }
                    val _tmpCurrency: String?
                    if (_stmt.isNull(_columnIndexOfCurrency)) {
                      _tmpCurrency = null
                    } else {
                      _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
                    }
                    PaymentLinkEntity(_tmpPaymentLinkId,_tmpAmount,_tmpAmountFormatted,_tmpStatus,_tmpStatusFormatted,_tmpUrl,_tmpDate,_tmpReceiptEmail,_tmpCurrency)
                  } else {
                    // When no row matches, error() throws IllegalStateException, so the caller
                    // never gets null despite the nullable declared type.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.zoho.payments.zplibrary.paymentlinks.`data`.database.entity.PaymentLinksEntity>.")
                  }
                  _result
                } finally {
                  // The finally block closes the statement on every path, including both throws
                  // above.
                  _stmt.close()
                }
            }
        }
}

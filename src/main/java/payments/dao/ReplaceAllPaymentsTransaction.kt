/*
 * Upserts a fixed list of payments on a given connection through the DAO's upsertAdapter;
 * upsertPayments hands it to performSuspending.
 */
package payments.dao

import androidx.sqlite.SQLiteConnection
import com.zoho.payments.zplibrary.payments.data.database.entity.PaymentsEntity

internal class DeleteAllPaymentsCallable(private val dao: PaymentsDaoImpl,private val payments:List<PaymentsEntity>): Function1<SQLiteConnection,Unit> {
    override fun invoke(_connection: SQLiteConnection) {
        dao.upsertAdapter.upsert(_connection,payments)
    }
}

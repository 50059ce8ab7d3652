/*
 * Upserts the given entities on the connection it receives, through the DAO's shared adapter;
 * replaceAll runs it inside a write transaction.
 */
package app.pagecontext.dao

import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity

import androidx.sqlite.SQLiteConnection

class PageContextBulkInsert(
  val dao: PageContextDao,
  val entities: List<PageContextEntity>,
) : (SQLiteConnection) -> Unit {
  override fun invoke(_connection: SQLiteConnection) {
    dao.__insertAdapterOfPageContextEntity.upsert(_connection, entities)
  }
}

package app.pagecontext.dao

import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity

import w6.b_2

class PageContextBulkInsert(
  val dao: PageContextDao,
  val entities: List<PageContextEntity>,
) : (b_2) -> Unit {
  override fun invoke(_connection: b_2) {
    // All entities go through the DAO's shared insert adapter in one call on this connection.
    dao.__insertAdapterOfPageContextEntity.a(_connection, entities)
  }
}

package app.pagecontext.dao

import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity

import f6.c0_2

import room.tracking.j_2

import room.tracking.z_2

import r6.b_2

class PageContextDao(
  val db: z_2,
) : PageContextOperations {
  /**
   * Pairs the insert and update adapters for PageContextEntity. Both bind the same nine columns in
   * the same order.
   */
  val __insertAdapterOfPageContextEntity: j_2<PageContextEntity> =
      j_2(PageContextInsertAdapter(), PageContextUpdateAdapter())

  /**
   * Writes go through PageContextBulkInsert. The flag pair passed here differs from the one
   * findByModule passes.
   */
  override suspend fun replaceAll(entities: List<PageContextEntity>): Unit = b_2.d(
      PageContextBulkInsert(this@PageContextDao, entities), this@PageContextDao.db, false, true,)

  override suspend fun deleteAll() {
    b_2.d(c0_2(1), db, false, true)
  }

  override suspend fun findByModule(module: String): PageContextEntity? = b_2.d(
      PageContextLoader(module, this@PageContextDao), this@PageContextDao.db, true, false,)
}

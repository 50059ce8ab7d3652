/*
 * Exposes PageContext storage as suspend calls, each handing a connection block to Room's
 * performSuspending with read-only and in-transaction flags. The two writes run as non-read-only
 * transactions, while the lookup by module runs read-only without one.
 */
package app.pagecontext.dao

import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class PageContextDao(
  val db: RoomDatabase,
) : PageContextOperations {
  val __insertAdapterOfPageContextEntity: EntityUpsertAdapter<PageContextEntity> =
      EntityUpsertAdapter(PageContextInsertAdapter(), PageContextUpdateAdapter())

  /**
   * Each entity is inserted, or updated when its module already exists; rows whose module is
   * absent from the list are not removed here.
   */
  override suspend fun replaceAll(entities: List<PageContextEntity>): Unit = performSuspending(
      this@PageContextDao.db, false, true, PageContextBulkInsert(this@PageContextDao, entities))

  override suspend fun deleteAll() {
    performSuspending(db, false, true, PageContextDeleteAll())
  }

  override suspend fun findByModule(module: String): PageContextEntity? = performSuspending(
      this@PageContextDao.db, true, false, PageContextLoader(module, this@PageContextDao))
}

package app.pagecontext.dao

import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity

/**
 * Stored page context, one row per module.
 */
interface PageContextOperations {

    /** Inserts each entity, or updates the row already stored for its module. */
    suspend fun replaceAll(entities: List<PageContextEntity>)

    suspend fun deleteAll()

    suspend fun findByModule(module: String): PageContextEntity?
}

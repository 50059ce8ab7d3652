/*
 * Stores page contexts through PageContextDao. A read looks one up by module, and a save passes a
 * one-element list to dao.replaceAll.
 */
package payouts.pagecontext

import app.pagecontext.dao.PageContextDao
import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity
import com.zoho.payments.zplibrary.base.pageContext.domain.repository.PageContextRepository
import errors.ErrorType
import pagecontext.PageContextState
import result.RepositoryResult

/**
 * [PageContextRepository] over the PageContext table.
 */
class PageContextDataSource(private val dao: PageContextDao) : PageContextRepository {

    override suspend fun getPageContext(module: String): RepositoryResult<PageContextEntity> {
        // A module with no stored row gives NO_DATA_AVAILABLE rather than null.
        val entity = dao.findByModule(module)
            ?: return RepositoryResult.RepositoryError(ErrorType.NO_DATA_AVAILABLE)
        return RepositoryResult.RepositorySuccess(entity)
    }

    override suspend fun savePageContext(pageContext: PageContextState): RepositoryResult<Unit> {
        // There is no failure path here: the result is success once replaceAll returns.
        dao.replaceAll(listOf(PageContextEntity.fromContext(pageContext)))
        return RepositoryResult.RepositorySuccess(Unit)
    }

    /**
     * Update and save are the same call.
     */
    override suspend fun updatePageContext(pageContext: PageContextState): RepositoryResult<Unit> =
        savePageContext(pageContext)

    override suspend fun deletePageContext() {
        dao.deleteAll()
    }

    /**
     * Reset does the same as delete: both call deleteAll.
     */
    override suspend fun resetPageContext() {
        dao.deleteAll()
    }
}

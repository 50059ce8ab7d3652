package com.zoho.payments.zplibrary.base.pageContext.domain.repository

import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity
import pagecontext.PageContextState
import result.RepositoryResult

/**
 * Page context of the lists, kept in the database by module.
 */
interface PageContextRepository {

    /** The stored context of [module]; an error when none is stored. */
    suspend fun getPageContext(module: String): RepositoryResult<PageContextEntity>

    /** Stores [pageContext] in place of the one of its module. */
    suspend fun savePageContext(pageContext: PageContextState): RepositoryResult<Unit>

    suspend fun updatePageContext(pageContext: PageContextState): RepositoryResult<Unit>

    /** Removes the context of every module. */
    suspend fun deletePageContext()

    suspend fun resetPageContext()
}

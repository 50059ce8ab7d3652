/*
 * Stores the paging state for one module, both as a Room row in PageContext and as a
 * kotlinx-serialized object read from snake_case keys such as per_page and has_more_page. Defaults
 * start at page 0 with hasMorePage true. fromContext turns any PageContextState into this entity
 * so it can be saved.
 */
package com.zoho.payments.zplibrary.base.pageContext.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.Filter
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import pagecontext.PageContextState

@Serializable
@Entity(tableName = "PageContext")
data class PageContextEntity(
    @PrimaryKey
    @SerialName("module")
    override var module: String = "",
    @SerialName("page")
    override var page: Long? = 0,
    @SerialName("per_page")
    @ColumnInfo(name = "perPage")
    override var perPage: Long? = 0,
    @SerialName("total")
    override var total: Long? = 0,
    @SerialName("total_pages")
    @ColumnInfo(name = "totalPages")
    override var totalPages: Long? = 0,
    @SerialName("has_more_page")
    @ColumnInfo(name = "hasMorePage")
    override var hasMorePage: Boolean? = true,
    // Filter, sort and search text are stored in the database but never serialized.
    @Transient
    override var filter: Filter? = null,
    @Transient
    override var sort: Sort? = null,
    @Transient
    @ColumnInfo(name = "searchText")
    override var searchText: String? = null
) : PageContextState {
  companion object {
    /**
     * Arguments are passed by position, so reordering constructor parameters of the same type
     * would silently swap values; moving perPage before page, for example, would store page 3 as
     * perPage 3.
     */
    fun fromContext(context: PageContextState) = PageContextEntity(
        context.module,
        context.page,
        context.perPage,
        context.total,
        context.totalPages,
        context.hasMorePage,
        context.filter,
        context.sort,
        context.searchText
    )
  }
}

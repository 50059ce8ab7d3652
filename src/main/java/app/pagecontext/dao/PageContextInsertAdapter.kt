/*
 * Turns a PageContextEntity into the nine parameters of an INSERT into PageContext, and serves as
 * the insert half of the DAO's upsert adapter. Nullable fields become SQL NULL, the flag becomes
 * an integer, and filter and sort are stored as JSON text.
 */
package app.pagecontext.dao

import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.Filter
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort

import kotlinx.serialization.json.Json

import androidx.room.EntityInsertAdapter

import androidx.sqlite.SQLiteStatement

class PageContextInsertAdapter() : EntityInsertAdapter<PageContextEntity>() {
  /**
   * The placeholder order here fixes the indices that bind uses: 1 is module and 9 is searchText.
   */
  protected override fun createQuery(): String = "INSERT INTO `PageContext` (`module`,`page`,`perPage`,`total`,`totalPages`,`hasMorePage`,`filter`,`sort`,`searchText`) VALUES (?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PageContextEntity) {
    // module is bound without a null check because the entity field is non-null, and it is the key
    // that the update statement matches on.
    statement.bindText(1, entity.module)
    val _tmpPage: Long? = entity.page
    if (_tmpPage == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmpPage)
    }
    val _tmpPerPage: Long? = entity.perPage
    if (_tmpPerPage == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpPerPage)
    }
    val _tmpTotal: Long? = entity.total
    if (_tmpTotal == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpTotal)
    }
    val _tmpTotalPages: Long? = entity.totalPages
    if (_tmpTotalPages == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpTotalPages)
    }
    val _tmpHasMorePage: Boolean? = entity.hasMorePage
    // SQLite has no boolean type, so true is stored as 1 and false as 0, while null stays NULL.
    val _tmp: Int?
    if (_tmpHasMorePage == null) {
      _tmp = null
    } else {
      _tmp = if (_tmpHasMorePage) 1 else 0
    }
    if (_tmp == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmp.toLong())
    }
    // Encoded with the default Json instance, and the loader decodes it with the same serializer,
    // so changing Filter's shape also affects how rows already stored are read back.
    val _tmpFilter: String? = entity.filter?.let { Json.encodeToString(Filter.serializer(), it) }
    if (_tmpFilter == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpFilter)
    }
    val _tmpSort: String? = entity.sort?.let { Json.encodeToString(Sort.serializer(), it) }
    if (_tmpSort == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpSort)
    }
    val _tmpSearchText: String? = entity.searchText
    if (_tmpSearchText == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpSearchText)
    }
  }
}

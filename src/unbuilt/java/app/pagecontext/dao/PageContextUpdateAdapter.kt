package app.pagecontext.dao

import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.Filter
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort

import gl.c_2

import room.tracking.f_2

import w6.d_2

class PageContextUpdateAdapter() : f_2<PageContextEntity>() {
  /**
   * The UPDATE uses ten parameters: the nine column values, then the module for the WHERE clause.
   */
  public override fun b(): String = "UPDATE `PageContext` SET `module` = ?,`page` = ?,`perPage` = ?,`total` = ?,`totalPages` = ?,`hasMorePage` = ?,`filter` = ?,`sort` = ?,`searchText` = ? WHERE `module` = ?"

  public override fun a(statement: d_2, entity: PageContextEntity) {
    statement.T(1, entity.module)
    val _tmpPage: Long? = entity.page
    if (_tmpPage == null) {
      statement.i(2)
    } else {
      statement.e(2, _tmpPage)
    }
    val _tmpPerPage: Long? = entity.perPage
    if (_tmpPerPage == null) {
      statement.i(3)
    } else {
      statement.e(3, _tmpPerPage)
    }
    val _tmpTotal: Long? = entity.total
    if (_tmpTotal == null) {
      statement.i(4)
    } else {
      statement.e(4, _tmpTotal)
    }
    val _tmpTotalPages: Long? = entity.totalPages
    if (_tmpTotalPages == null) {
      statement.i(5)
    } else {
      statement.e(5, _tmpTotalPages)
    }
    val _tmpHasMorePage: Boolean? = entity.hasMorePage
    val _tmp: Int?
    if (_tmpHasMorePage == null) {
      _tmp = null
    } else {
      _tmp = if (_tmpHasMorePage) 1 else 0
    }
    if (_tmp == null) {
      statement.i(6)
    } else {
      statement.e(6, _tmp.toLong())
    }
    val _tmpFilter: String? = entity.filter?.let { c_2.d.c(Filter.serializer(), it) }
    if (_tmpFilter == null) {
      statement.i(7)
    } else {
      statement.T(7, _tmpFilter)
    }
    val _tmpSort: String? = entity.sort?.let { c_2.d.c(Sort.serializer(), it) }
    if (_tmpSort == null) {
      statement.i(8)
    } else {
      statement.T(8, _tmpSort)
    }
    val _tmpSearchText: String? = entity.searchText
    if (_tmpSearchText == null) {
      statement.i(9)
    } else {
      statement.T(9, _tmpSearchText)
    }
    // Parameter 10 reuses entity.module. The row is matched by its current module, and the key is
    // rewritten with the same value.
    statement.T(10, entity.module)
  }
}

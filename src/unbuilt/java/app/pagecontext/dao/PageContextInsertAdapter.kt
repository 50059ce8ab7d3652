package app.pagecontext.dao

import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.Filter
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort

import gl.c_2

import room.tracking.h_2

import w6.d_2

class PageContextInsertAdapter() : h_2<PageContextEntity>() {
  /**
   * The placeholder positions 1 to 9 follow this column list. The binding code below must keep the
   * same order.
   */
  public override fun b(): String = "INSERT INTO `PageContext` (`module`,`page`,`perPage`,`total`,`totalPages`,`hasMorePage`,`filter`,`sort`,`searchText`) VALUES (?,?,?,?,?,?,?,?,?)"

  public override fun a(statement: d_2, entity: PageContextEntity) {
    statement.T(1, entity.module)
    val _tmpPage: Long? = entity.page
    // Each nullable field binds NULL rather than a value when absent, so the loader reads it back
    // as null.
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
    // Filter and sort are encoded to text here. The loader decodes them with the matching
    // serializers, so both sides must change together.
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
  }
}

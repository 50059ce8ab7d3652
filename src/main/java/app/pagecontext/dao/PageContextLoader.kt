/*
 * Reads the single PageContext row for one module, or null when none exists, as the block that
 * findByModule runs read-only. It prepares a parameterised SELECT, binds the module, resolves
 * column positions by name, steps once and rebuilds the entity field by field, reversing the
 * insert adapter's conversions. The statement is closed in a finally block, so it is released even
 * when a column lookup or JSON decoding throws.
 */
package app.pagecontext.dao

import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.Filter
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.serialization.json.Json

import kotlinx.serialization.builtins.nullable

class PageContextLoader(val module: String, dao: PageContextDao): (SQLiteConnection) -> PageContextEntity? {
  override fun invoke(_connection: SQLiteConnection): PageContextEntity? {
    val _sql: String = "SELECT * FROM PageContext WHERE module = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // The module is bound as a parameter rather than spliced into the SQL, so its text never
      // changes the query.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, module)
      // Positions are looked up by name because SELECT * leaves column order to the table
      // definition; a missing column makes this throw before any row is read.
      val _columnIndexOfModule: Int = getColumnIndexOrThrow(_stmt, "module")
      val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
      val _columnIndexOfPerPage: Int = getColumnIndexOrThrow(_stmt, "perPage")
      val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
      val _columnIndexOfTotalPages: Int = getColumnIndexOrThrow(_stmt, "totalPages")
      val _columnIndexOfHasMorePage: Int = getColumnIndexOrThrow(_stmt, "hasMorePage")
      val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "filter")
      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
      val _columnIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
      val _result: PageContextEntity?
      if (_stmt.step()) {
        val _tmpModule: String
        _tmpModule = _stmt.getText(_columnIndexOfModule)
        val _tmpPage: Long?
        if (_stmt.isNull(_columnIndexOfPage)) {
          _tmpPage = null
        } else {
          _tmpPage = _stmt.getLong(_columnIndexOfPage)
        }
        val _tmpPerPage: Long?
        if (_stmt.isNull(_columnIndexOfPerPage)) {
          _tmpPerPage = null
        } else {
          _tmpPerPage = _stmt.getLong(_columnIndexOfPerPage)
        }
        val _tmpTotal: Long?
        if (_stmt.isNull(_columnIndexOfTotal)) {
          _tmpTotal = null
        } else {
          _tmpTotal = _stmt.getLong(_columnIndexOfTotal)
        }
        val _tmpTotalPages: Long?
        if (_stmt.isNull(_columnIndexOfTotalPages)) {
          _tmpTotalPages = null
        } else {
          _tmpTotalPages = _stmt.getLong(_columnIndexOfTotalPages)
        }
        val _tmpHasMorePage: Boolean?
        val _tmp: Int?
        if (_stmt.isNull(_columnIndexOfHasMorePage)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfHasMorePage).toInt()
        }
        // Any non-zero stored value reads as true, for example 1 or 2, while 0 reads as false and
        // NULL stays null.
        _tmpHasMorePage = _tmp?.let { it != 0 }
        val _tmpFilter: String?
        if (_stmt.isNull(_columnIndexOfFilter)) {
          _tmpFilter = null
        } else {
          _tmpFilter = _stmt.getText(_columnIndexOfFilter)
        }
        val _tmpFilter_1: Filter?
        if (_tmpFilter != null) {
          // Decoding uses a nullable serializer, so stored JSON text null gives a null Filter, and
          // text that is not valid Filter JSON throws.
          _tmpFilter_1 = Json.decodeFromString(Filter.serializer().nullable, _tmpFilter)
        } else {
          _tmpFilter_1 = null
        }
        val _tmpSort: String?
        if (_stmt.isNull(_columnIndexOfSort)) {
          _tmpSort = null
        } else {
          _tmpSort = _stmt.getText(_columnIndexOfSort)
        }
        val _tmpSort_1: Sort?
        if (_tmpSort != null) {
          _tmpSort_1 = Json.decodeFromString(Sort.serializer().nullable, _tmpSort)
        } else {
          _tmpSort_1 = null
        }
        val _tmpSearchText: String?
        if (_stmt.isNull(_columnIndexOfSearchText)) {
          _tmpSearchText = null
        } else {
          _tmpSearchText = _stmt.getText(_columnIndexOfSearchText)
        }
        // The arguments are positional, so their order must match the entity constructor.
        _result = PageContextEntity(_tmpModule,_tmpPage,_tmpPerPage,_tmpTotal,_tmpTotalPages,_tmpHasMorePage,_tmpFilter_1,_tmpSort_1,_tmpSearchText)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}

package pagecontext

import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.Filter
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort

/**
 * Saved paging, filter, sort and search of one list, keyed by [module].
 */
interface PageContextState {
    var module: String
    var page: Long?
    var perPage: Long?
    var total: Long?
    var totalPages: Long?
    var hasMorePage: Boolean?
    var filter: Filter?
    var sort: Sort?
    var searchText: String?
}

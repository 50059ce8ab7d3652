/*
 * Holds the payment list's status, date, method, type, sort and search choices, with defaults for
 * an unfiltered list. The FormattedValue fields hold the label for each choice; most are string
 * resource ids, but paymentTypeFormattedValue is plain text.
 */
package app.payments.comments

import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.DateFilter
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.PaymentMethod2
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.PaymentStatus
import com.zoho.payments.zplibrary.payments.domain.model.SortColumn
import com.zoho.payments.zplibrary.payments.domain.model.SortOrder

/**
 * Defaults: all statuses and methods, no date range, payment type "all", date sorted newest first,
 * empty search.
 */
data class PaymentListPageContext(
    val selectedStatus: PaymentStatus = PaymentStatus.ALL,
    val statusFormattedValue: Int = R.string.status_all,
    val selectedDateOption: DateFilter? = null,
    val dateFormattedValue:Int = R.string.select_period,
    val paymentMethodValue: PaymentMethod2 = PaymentMethod2.ALL,
    val paymentTypeValue: String = "all",
    val paymentTypeFormattedValue: String = "",
    val paymentMethodFormattedValue: Int = R.string.status_all,
    val sort: Sort =
        Sort(SortColumn.DATE, SortOrder.DESCENDING),
    val searchText: String = ""
)

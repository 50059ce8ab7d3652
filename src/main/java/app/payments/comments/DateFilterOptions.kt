/*
 * Pairs DateFilter entries with their label strings, keeping DateFilter's own order.
 */
package app.payments.comments

import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.DateFilter

/**
 * The periods the date filter offers, in order, each with its label.
 */
object DateFilterOptions {
    /**
     * Keyed by the enum constant name, so any DateFilter entry with no key here is left out of
     * options.
     */
    private val labels = mapOf(
        "THIS_MONTH" to R.string.date_option_this_month,
        "PREVIOUS_MONTH" to R.string.date_option_previous_month,
        "LAST_30_DAYS" to R.string.date_option_last_30_days,
        "THIS_YEAR" to R.string.date_option_this_year,
        "PREVIOUS_YEAR" to R.string.date_option_previous_year,
    )

    /**
     * Rebuilt on every read. The order follows DateFilter.entries, not this map.
     */
    val options: List<Pair<DateFilter, Int>>
        get() = DateFilter.entries.mapNotNull { filter -> labels[filter.name]?.let { filter to it } }
}

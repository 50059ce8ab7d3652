/*
 * Serves as a no-argument click handler. It stores a Payments page context sorted by date, newest
 * first, in the page context view model, and only after that calls onNavigate.
 */
package app.dashboard2

import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort
import pagecontext.PageContextViewModel
import com.zoho.payments.zplibrary.payments.domain.model.SortColumn
import com.zoho.payments.zplibrary.payments.domain.model.SortOrder

class OpenPaymentsPageAction(
    val pageContextViewModel: PageContextViewModel,
    val onNavigate: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val entity = PageContextEntity(sort = Sort(SortColumn.DATE, SortOrder.DESCENDING))
        pageContextViewModel.updatePageContext(module = "Payments", pageContext = entity)
        onNavigate()
    }
}

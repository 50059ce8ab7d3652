package pagecontext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity
import com.zoho.payments.zplibrary.base.pageContext.domain.repository.PageContextRepository
import kotlinx.coroutines.launch

/**
 * Keeps a list's page context (sort, filter...) for the screen that opens the list next.
 */
class PageContextViewModel(private val pageContextRepository: PageContextRepository) : ViewModel() {

    /** Stores [pageContext] as the context of [module]. */
    fun updatePageContext(module: String, pageContext: PageContextEntity) {
        pageContext.module = module
        viewModelScope.launch { pageContextRepository.updatePageContext(pageContext) }
    }
}

/*
 * Adds one lazy-list entry per string in items. Each entry is keyed through ItemLookupMapper with
 * an identity mapper and given a content type by ItemNoOpMapper. Each entry's UI comes from
 * ScrollStateHolder, which receives the list, view model, theme and both content callbacks.
 */
package app.payment.ui

import app.payments.comments.PaymentsListViewModel
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyListContent(
    private val items: List<String>,
    private val viewModel: PaymentsListViewModel,
    private val theme: o1.a0_2,
    private val itemContent: (String) -> Unit,
    private val headerContent: e6.i0_2
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Each item is keyed by its own string value
        val idOf = IdentityStringMapper()
        // Compose requires keys that are unique within a lazy list, so with string-valued keys,
        // items should hold no duplicate strings.
        scope.items(
            count = items.size,
            key = ItemLookupMapper(idOf, items),
            contentType = ItemNoOpMapper(items),
            itemContent = composableLambdaInstance(
                802480018,
                true,
                ScrollStateHolder(items, viewModel, theme, itemContent, headerContent)
            )
        )
    }

}

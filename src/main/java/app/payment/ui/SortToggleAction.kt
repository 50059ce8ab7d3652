/*
 * Click handler for a sort option. With toggleDirection set, it flips sortDirection and leaves the
 * selected column alone. Otherwise it selects sortOption and leaves the direction alone. In both
 * cases the shared label state becomes the text of labelRes.
 */
package app.payment.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.zoho.payments.zplibrary.payments.domain.model.SortColumn
import com.zoho.payments.zplibrary.payments.domain.model.SortOrder

class SortToggleAction(
    private val toggleDirection: Boolean,
    private val sortDirection: MutableState<SortOrder>,
    private val selectedSort: MutableState<SortColumn>,
    private val sortOption: SortColumn,
    private val labelState: MutableState<String>,
    private val context: Context,
    private val labelRes: Int
) : () -> Unit {
    override fun invoke() {
        // Example: ASCENDING becomes DESCENDING, and DESCENDING becomes ASCENDING.
        if (toggleDirection) {
            sortDirection.value =
                if (sortDirection.value == SortOrder.ASCENDING) {
                    SortOrder.DESCENDING
                } else {
                    SortOrder.ASCENDING
                }
        } else {
            selectedSort.value = sortOption
        }
        labelState.value = context.getString(labelRes)
    }
}

/*
 * Shows device orders in a full-size lazy column with 16dp side padding and 12dp gaps between
 * rows. Rows come from itemList, and a row's callback reports that order's uniqueId string to the
 * caller rather than the order object.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderDetails

@Composable
private fun ListRefreshContent(
    items: List<DeviceOrderDetails>,
    uniqueId: (String) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding =
            PaddingValues(
                start = dimensionResource(R.dimen.size_16dp),
                top = dimensionResource(R.dimen.size_8dp),
                end = dimensionResource(R.dimen.size_16dp),
                bottom = dimensionResource(R.dimen.size_125dp),
            ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.size_12dp)),
    ) {
        // Whenever itemList invokes this lambda for an order, its uniqueId is forwarded, so
        // callers only ever see the id string.
        itemList(items) {
            uniqueId.invoke(it.uniqueId)
        }
    }
}

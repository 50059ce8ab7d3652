/*
 * Supplies the body of a refund details sheet as a callable object: a centred title, the amount
 * and status row, then a scrolling list of refund items. The values are fixed at construction, and
 * RefundItemsContent builds the list rows.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.textSizeResource
import app.ui.TitleText
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R

class RefundDetailsSheet(
    private val amount: String,
    private val status: String,
    private val items: List<RefundItemList>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(
        p1: ColumnScope
    ) {
        Column(modifier = c0.d4_2.a(Modifier.fillMaxWidth())) {
            VerticalSpacer(R.dimen.size_5dp)

            TitleText(
                text = stringResource(R.string.refund_details),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                fontSize = textSizeResource(id = R.dimen.text_size_16sp),
            )

            VerticalSpacer(R.dimen.size_20dp)

            AmountStatusRow(amount, status)
            VerticalSpacer(dimen = R.dimen.size_15dp)

            // fillMaxHeight(0.6f) gives the list 60% of the available height, and the 16dp bottom
            // padding adds space after the last item. remember(items) reuses the same content
            // object across recompositions until items changes.
            LazyColumn(
                modifier = Modifier.fillMaxHeight(0.6f),
                contentPadding = PaddingValues(bottom = dimensionResource(id = R.dimen.size_16dp)),
                content = remember(items) { RefundItemsContent(items) }
            )
        }
    }
}

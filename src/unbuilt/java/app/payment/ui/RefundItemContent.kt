/*
 * Builds a lazy-list item lambda that renders the refund at the given index as a RefundDetailCard;
 * an index outside the list throws.
 */
package app.payment.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zoho.payments.zplibrary.payments.data.network.model.RefundDetails

fun refundItemContent(refunds: List<RefundDetails>): @Composable LazyItemScope.(index: Int) -> Unit =
    { index ->
        RefundDetailCard(refund = refunds[index])
    }

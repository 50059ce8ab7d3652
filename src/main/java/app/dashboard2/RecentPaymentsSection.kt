/*
 * Wraps the recent-payments list in a bordered card and forwards its state and callbacks unchanged
 * to RecentTransactionsContent. The PageContextViewModel comes from Koin unless the caller
 * supplies one. It is passed on as that content's navigator, while the payment-detail and view-all
 * actions stay with the caller's lambdas.
 */
package app.dashboard2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.ui.CardLayoutUtils
import com.zoho.payments.zplibrary.dashboard.domain.model.Payments
import com.zoho.`in`.pay.R
import org.koin.compose.viewmodel.koinViewModel
import pagecontext.PageContextViewModel

object RecentPaymentsSection {

    @JvmStatic
    @Composable
    fun RecentPaymentsContent(
        recentPaymentsState: DataState<List<Payments>>,
        viewModel: PageContextViewModel = koinViewModel(),
        navigateToPaymentDetails: (String) -> Unit,
        onRefreshClick: () -> Unit,
        onViewAllPaymentsClick: () -> Unit
    ) {
        CardLayoutUtils.CustomCard(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = colorResource(R.color.new_card_bg),
            border = BorderStroke(
                dimensionResource(R.dimen.size_1dp),
                colorResource(R.color.edit_text_border)
            )
        ) {
            // The view model is passed as the navigator, while the row clicks and view-all clicks
            // still use the caller's callbacks.
            RecentTransactionsContent(
                state = recentPaymentsState,
                onRefresh = onRefreshClick,
                navigator = viewModel,
                onViewAllClick = onViewAllPaymentsClick,
                onPaymentClick = navigateToPaymentDetails
            )
        }
    }
}

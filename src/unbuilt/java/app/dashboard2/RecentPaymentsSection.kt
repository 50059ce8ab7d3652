package app.dashboard2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.payments.RecentPaymentsViewModel
import app.ui.CardLayoutUtils
import com.zoho.`in`.pay.R
import org.koin.compose.viewmodel.koinViewModel

object RecentPaymentsSection {

    @JvmStatic
    @Composable
    fun RecentPaymentsContent(
        recentPaymentsState: DataState,
        viewModel: RecentPaymentsViewModel = koinViewModel(),
        navigateToPaymentDetails: (String) -> Unit,
        onRefreshClick: () -> Unit,
        onViewAllPaymentsClick: () -> Unit
    ) {
        CardLayoutUtils.CustomCardView(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = colorResource(R.color.new_card_bg),
            border = BorderStroke(
                dimensionResource(R.dimen.size_1dp),
                colorResource(R.color.edit_text_border)
            )
        ) {
            // The DataState is passed through unchanged.
            RecentPaymentsList(
                recentPayments = recentPaymentsState,
                onRefreshClick = onRefreshClick,
                viewModel = viewModel,
                onViewAllPaymentsClick = onViewAllPaymentsClick,
                navigateToPaymentDetails = navigateToPaymentDetails
            )
        }
    }
}

package app.payment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.payments.comments.EmailReceiptUiState
import app.payments.comments.EmailReceiptViewModel
import app.ui.InfoDialog
import app.ui.showToast
import com.zoho.`in`.pay.R
import org.koin.compose.viewmodel.koinViewModel

/**
 * Bottom sheet that emails the receipt of one record of a module (body: EmailReceiptSheet, with
 * email the known address or null to type addresses). The view model's state decides whether a
 * toast or an error dialog appears.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefundDialog(
    emailViewModel: EmailReceiptViewModel? = null,
    transactionID: String,
    module: String,
    email: String? = null,
    onDismissRequest: () -> Unit
) {
    val viewModel = emailViewModel ?: koinViewModel<EmailReceiptViewModel>()
    val context = LocalContext.current
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    // These branches run during composition, so each recomposition in a state repeats its effects.
    when (val ui = state) {
        is EmailReceiptUiState.Success -> {
            showToast(context, ui.message)
            onDismissRequest()
            // Resetting to Idle sends later compositions to the else branch, so the toast and
            // dismiss happen once per success.
            viewModel.state.value = EmailReceiptUiState.Idle
        }

        // Shown over the sheet; dismissing it returns to Idle.
        is EmailReceiptUiState.Failure ->
            InfoDialog(message = ui.error, showButton = true, onDismissRequest = { viewModel.state.value = EmailReceiptUiState.Idle })

        else -> {}
    }
    // Composed in every state, so the sheet stays open beneath the error dialog.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        containerColor = colorResource(R.color.new_card_bg),
        dragHandle = {},
    ) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(dimensionResource(R.dimen.size_16dp)))
            EmailReceiptSheet(email, state, onDismissRequest, viewModel, module, transactionID)
        }
    }
}

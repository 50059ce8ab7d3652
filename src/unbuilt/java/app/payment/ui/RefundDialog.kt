package app.payment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
 * Bottom sheet that collects remarks for one transaction. The view model's state decides whether a
 * toast or an error dialog appears.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefundDialog(
    emailViewModel: EmailReceiptViewModel = koinViewModel<EmailReceiptViewModel>(),
    transactionID: String,
    module: String,
    predefinedDescription: String? = null,
    onDismissRequest: () -> Unit
) {
    val context = LocalContext.current
    val state by emailViewModel.uiStateFlow.collectAsStateWithLifecycle()

    // These branches run during composition, so each recomposition in a state repeats its effects.
    when (val ui = state) {
        is EmailReceiptUiState.Success -> {
            showToast(context, ui.message)
            onDismissRequest()
            // Resetting to Idle sends later compositions to the else branch, so the toast and
            // dismiss happen once per success.
            emailViewModel.state.value = EmailReceiptUiState.Idle
        }

        is EmailReceiptUiState.Failure -> {
            // Shown over the sheet. The remembered action keeps the same dismiss callback across
            // recompositions for this view model.
            InfoDialog(
                dataToDisplay = ui.error,
                dismissible = true,
                onDismiss = remember(emailViewModel) { ClearErrorAction(viewModel = emailViewModel) },
            )
        }

        else -> {}
    }
    // Composed in every state, so the sheet stays open beneath the error dialog.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        containerColor = colorResource(R.color.new_card_bg),
        dragHandle = {},
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(dimensionResource(R.dimen.size_16dp)))

                CommentCard(
                    modifier = Modifier,
                    commonDescription = ArrayList<String>(),
                    predefinedDescription = predefinedDescription ?: ""
                ) {
                    // Dismissal is handed to the view model rather than called here, so the sheet
                    // stays open until it reacts.
                    emailViewModel.addComment(
                        onDialogDismiss = onDismissRequest,
                        remarks = it,
                        transactionID = transactionID,
                        moduleName = module
                    )
                }
            }
        },
    )
}

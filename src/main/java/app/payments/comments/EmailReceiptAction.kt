/*
 * Emails a record's receipt and moves EmailReceiptUiState from Loading to Success or Failure.
 */
package app.payments.comments

import payments.ui.RequestRunner

internal suspend fun EmailReceiptViewModel.emailReceipt(emails: String?, module: String, id: String) {
    _state.value = EmailReceiptUiState.Loading

    RequestRunner.run(
        request = {
            if(emails == null) {
                emailRepository.emailReceipt(module, id)
            } else {
                emailRepository.emailReceiptTo(module, id, emails)
            }
        },
        onSuccess = { response ->
            if( response.success == "true" ) {
                _state.value = EmailReceiptUiState.Success(response.message)
            } else {
                _state.value = EmailReceiptUiState.Failure(GSUtils.getErrorString(response.code))
            }
        },
        onError = { error ->
            _state.value = EmailReceiptUiState.Failure(error.message)
        },
        runOnMainThread = true
    )
}

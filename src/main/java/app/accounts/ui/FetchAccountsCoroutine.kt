/*
 * Moves the view model's state to Loading, then to Success with the fetched accounts or to Error
 * with a message. The use case is resolved from AppConfig inside the request lambda. Errors
 * reported through onError and exceptions thrown out of the runner both end in Error.
 */
package app.accounts.ui

import config.AppConfig
import app.domain.FetchUserAccountsUseCase
import payments.ui.RequestRunner

import org.koin.core.component.get

/**
 * Coroutine that fetches accounts using the API and updates the state for the UI to consume.
 */
internal suspend fun OrgListViewModel.fetchAccounts() {
    // Set before the request so the UI shows loading even if the runner throws straight away.
    state.value = AccountListState.Loading
    try {
        RequestRunner.run(
            request = {
                val fetchUserAccountsUseCase = AppConfig.get<FetchUserAccountsUseCase>()
                fetchUserAccountsUseCase.execute()
            },
            runOnMainThread = true,
            onSuccess = { accounts ->
                state.value = AccountListState.Success(accounts)
            },
            onError = { error ->
                state.value = AccountListState.Error(error.message ?: "Unknown error")
            }
        )
    } catch (error: Exception) {
        // Uses the same fallback text as onError when the exception has no message.
        state.value = AccountListState.Error(error.message ?: "Unknown error")
    }
}

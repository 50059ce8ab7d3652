package app.accounts.data

import ge.ApiCallHelper
import org.koin.core.annotation.Factory
import pg.AccountsApiService
import sg.AccountsListRepository

/**
 * Repository implementation for the accounts list.
 */
@Factory
class AccountsListRepositoryImpl(private val apiService: AccountsApiService) : AccountsListRepository {

    /**
     * Fetches the accounts from the API, passing failures to [ApiCallErrorHandler].
     */
    override suspend fun getAccountsList(): Result<List<AccountsModel>> {
        // The outcome comes back as a Result, and a fresh ApiCallErrorHandler is built on every
        // call.
        return ApiCallHelper.execute(
            apiCall = { apiService.getAccounts() },
            errorHandler = ApiCallErrorHandler(),
        )
    }
}

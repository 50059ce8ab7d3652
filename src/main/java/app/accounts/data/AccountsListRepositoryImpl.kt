package app.accounts.data

import com.zoho.payments.zplibrary.orgList.data.network.model.Account
import network.ApiCallHelper
import org.koin.core.annotation.Factory
import pg.AccountsApiService
import result.RepositoryResult
import sg.AccountsListRepository

/**
 * Repository implementation for the accounts list.
 */
@Factory
class AccountsListRepositoryImpl(private val apiService: AccountsApiService) : AccountsListRepository {

    /**
     * Fetches the accounts from the API; a failed call is passed on as its error, a missing list
     * as an empty one.
     */
    override suspend fun getAccountsList(): RepositoryResult<List<Account>> {
        return ApiCallHelper.call(
            operation = { apiService.getAccounts() },
            mapper = { it.data?.accounts.orEmpty() },
        )
    }
}

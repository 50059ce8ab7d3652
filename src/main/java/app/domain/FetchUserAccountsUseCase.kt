package app.domain

import com.zoho.payments.zplibrary.orgList.data.network.model.Account
import result.RepositoryResult
import sg.AccountsListRepository

/**
 * Fetches the accounts the signed-in user can choose from.
 */
class FetchUserAccountsUseCase(private val repository: AccountsListRepository) {
    suspend fun execute(): RepositoryResult<List<Account>> = repository.getAccountsList()
}

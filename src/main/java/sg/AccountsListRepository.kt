package sg

import com.zoho.payments.zplibrary.orgList.data.network.model.Account
import result.RepositoryResult

/**
 * The signed-in user's payment accounts (organisations).
 */
interface AccountsListRepository {
    suspend fun getAccountsList(): RepositoryResult<List<Account>>
}

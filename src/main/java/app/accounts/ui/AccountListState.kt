/*
 * The three states the account list screen can show: loading, a loaded account list, or an error
 * message.
 */
package app.accounts.ui

import com.zoho.payments.zplibrary.orgList.data.network.model.Account

sealed class AccountListState {
    object Loading : AccountListState()
    data class Success(val accounts: List<Account>) : AccountListState()
    data class Error(val message: String) : AccountListState()
}

/*
 * Builds the account list's rows for a LazyColumn: one header item, then one AccountListItem per
 * account. Every row gets the same context, coroutine scope, selection callback and the shared
 * loading, error and done flags.
 */
package app.accounts.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.zoho.payments.zplibrary.orgList.data.network.model.Account
import kotlinx.coroutines.CoroutineScope

class AccountListContent constructor(
    private val accounts: List<Account>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val onAccountSelect: (Boolean) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
    private val isDone: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            item { OrgListHeader() }
            // Row count is the list size, and each index is looked up in accounts again. The key
            // is the account's hashCode, and every row has a null contentType.
            items(
                accounts.size,
                key = { accounts[it].hashCode() },
                contentType = { null },
            ) { index ->
                AccountListItem(accounts, index, context, scope, onAccountSelect, isLoading, hasError, isDone)
            }
        }
    }
}

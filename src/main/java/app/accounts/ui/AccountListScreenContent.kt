/*
 * Draws the account picker's body from an AccountListState. It shows a divider while loading, the
 * error text in red on failure, an empty-state view when the loaded list is empty, and otherwise a
 * lazy list built by AccountListContent. A blocking progress dialog sits over the screen whenever
 * isLoading is true. The same isLoading, hasError and isDone objects are passed down to the rows,
 * so the rows can set them during an org switch.
 */
package app.accounts.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.orgList.data.network.model.Account
import kotlinx.coroutines.CoroutineScope
import app.ui.AppColors
import app.ui.AppText
import app.ui.EmptyStateView
import app.ui.PrimaryDivider
import app.ui.VerticalSpacer

@Composable
fun AccountListScreenContent(
    isLoading: MutableState<Boolean>,
    context: Context,
    scope: CoroutineScope,
    onAccountSelect: (Boolean) -> Unit,
    accountListState: State<AccountListState>,
    hasError: MutableState<Boolean>,
    isDone: MutableState<Boolean>,
    innerPadding: PaddingValues,
) {
    if (isLoading.value) {
        // The dismiss callback does nothing, and the two false DialogProperties flags turn off
        // dismiss on back press and on outside tap. The spinner goes away only when isLoading
        // becomes false.
        Dialog({}, DialogProperties(false, false)) {
            CircularProgressIndicator(color = AppColors.progressColor)
        }
    }
    Column(modifier = Modifier.padding(innerPadding)) {
        VerticalSpacer(R.dimen.size_8dp)
        when (accountListState.value) {
            is AccountListState.Loading -> {
                PrimaryDivider(Modifier.fillMaxSize())
            }
            is AccountListState.Error -> {
                // The value is read and cast again because it is a property read, so the when
                // branch does not smart-cast it.
                val message = (accountListState.value as AccountListState.Error).message

                AppText(
                    message,
                    Modifier.padding(dimensionResource(R.dimen.size_32dp)),
                    color = colorResource(R.color.common_red_color)
                )
            }
            is AccountListState.Success -> {
                val accounts: List<Account> = (accountListState.value as AccountListState.Success).accounts

                // A successful load with zero accounts shows the empty-state texts instead of an
                // empty list.
                if (accounts.isEmpty()) {
                    EmptyStateView(
                        title = stringResource(R.string.payments_account_not_found_desc),
                        emptyMessage = stringResource(R.string.create_payment_account_in_web_desc),
                    )
                } else {
                    val padding = PaddingValues(bottom = dimensionResource(R.dimen.size_30dp))
                    // The builder is rebuilt only when the accounts, context, scope or callback
                    // change. The three MutableState flags are not keys, because the builder keeps
                    // the state objects themselves rather than their current values.
                    val listContent = remember(accounts, context, scope, onAccountSelect) {
                        AccountListContent(accounts, context, scope, onAccountSelect, isLoading, hasError, isDone)
                    }
                    LazyColumn(contentPadding = padding, content = listContent)
                }
            }
        }
    }
}

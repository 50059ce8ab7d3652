/*
 * Hosts the account selection screen. It collects the view model's accounts in step with the
 * lifecycle and passes them to AccountListScreenContent inside a Scaffold, along with a coroutine
 * scope, the bottom bar callback and three remembered flags. Once selectedAccount turns true, an
 * effect runs OrgSelectNavigation with the error flag.
 */
package app.accounts.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.zoho.`in`.pay.R

object OrgListScreen {
    /**
     * A null viewModel is resolved from the LocalViewModelStoreOwner; without an owner the screen
     * fails right away.
     */
    @Composable
    fun ShowScreen(
        viewModel: OrgListViewModel?,
        navController: NavController,
        bottomAppBarCallback: (Boolean) -> Unit,
        topAppBar: @Composable () -> Unit,
    ) {
        val currentViewModel = viewModel ?: viewModel<OrgListViewModel>()
        val context = LocalContext.current
        val accounts = currentViewModel.accounts.collectAsStateWithLifecycle()
        val scope = rememberCoroutineScope()
        // The three flags survive recomposition but not configuration changes, because they use
        // remember rather than rememberSaveable.
        val selectedAccount = remember { mutableStateOf(false) }
        val showLoader = remember { mutableStateOf(false) }
        val errorState = remember { mutableStateOf(false) }
        if (selectedAccount.value) {
            // Keyed on Unit, so the navigation starts once each time this branch enters
            // composition; if selectedAccount goes false and then true again, the effect runs
            // again.
            LaunchedEffect(Unit) {
                OrgSelectNavigation(navController, context, errorState)
            }
        }
        Scaffold(topBar = topAppBar, containerColor = colorResource(R.color.ebony_25)) { innerPadding ->
            AccountListScreenContent(
                showLoader, context, scope, bottomAppBarCallback,
                accounts, errorState, selectedAccount, innerPadding
            )
        }
    }
}

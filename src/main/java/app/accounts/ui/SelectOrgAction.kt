/*
 * Click action that makes an account the current org. It writes the account's zsid and name to
 * ServicePrefs, where OrgSelectNavigation later reads org_name. It also sets the account manager's
 * orgId. Then, in the given scope, it clears cached data before running OrgSwitchCoroutine.
 */
package app.accounts.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.zoho.payments.AppDelegate
import com.zoho.payments.zplibrary.base.pageContext.domain.repository.PageContextRepository
import com.zoho.payments.zplibrary.orgList.data.network.model.Account
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.get
import paymentlinks.dao.PaymentLinksDao
import payments.api.PaymentApi

class SelectOrgAction(
    private val context: Context,
    private val account: Account,
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val onSelected: (Boolean) -> Unit,
    private val hasError: MutableState<Boolean>,
    private val isDone: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val zsid = account.zsid.toString()
        val accountName = account.accountName.toString()

        val sharedPrefs = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background. Reads that follow see the new org_id and org_name straight away.
        editor.putString("org_id", zsid)
            .putString("org_name", accountName)
            .apply()

        AppDelegate.mInstance.accountManager.let {
            // A null zsid becomes an empty orgId here.
            it.orgId = account.zsid ?: ""
        }

        scope.launch {
            // A newly chosen organisation starts without the last one's cached payments, payment links and page contexts.
            AppConfig.get<PaymentApi>().deleteAllPayments()
            AppConfig.get<PaymentLinksDao>().deleteAll()
            AppConfig.get<PageContextRepository>().deletePageContext()
            // The switch starts only after all three deletes have returned, because they run in
            // the same coroutine.
            OrgSwitchCoroutine(isLoading, onSelected, context, hasError, isDone)
        }
    }
}

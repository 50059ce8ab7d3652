/*
 * Reacts the same way to logout success and failure: it launches a clear of service data in the
 * given scope, then calls the callback at once without waiting for the clear to finish.
 */
package app.payments.session

import android.content.Context
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DcLogoutListener(
    private val scope: CoroutineScope,
    private val logoutCallback: () -> Unit,
    private val context: Context
) : IAMOAuth2SDK.OnLogoutListener {

    override fun onLogout() {
        scope.launch {
            PaymentsUtil.clearServiceData(context)
        }
        logoutCallback.invoke()
    }

    override fun onLogoutError() {
        scope.launch {
            PaymentsUtil.clearServiceData(context)
        }
        logoutCallback.invoke()
    }

}

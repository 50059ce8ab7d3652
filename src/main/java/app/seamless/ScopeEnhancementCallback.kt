/*
 * Final receiver for the verification started from the confirm dialog; unlike
 * SeamlessEnhancementCallback, its onError never shows the prompt again.
 */
package app.seamless

import app.payments.session.AccessTokenUtil
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.payments.AppDelegate

class ScopeEnhancementCallback : AccessTokenUtil.TokenCallback {
    override fun onSuccess() {
        AppDelegate.getInstance()
    }

    override fun onError(errorCode: IAMErrorCodes) {
        val message = "Password Enhancement failed with error - " + errorCode.name
        AppDelegate.getInstance()
    }
}

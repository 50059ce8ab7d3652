package app.payments.session

import com.zoho.accounts.zohoaccounts.EnhanceTokenCallback
import com.zoho.accounts.zohoaccounts.IAMToken

/**
 * Bridges the SDK token callback to TokenCallback, passing the token status through on error.
 */
class TokenCallbackAdapter(private val listener: AccessTokenUtil.TokenCallback) : EnhanceTokenCallback() {

    override fun handleSuccess(iamToken: IAMToken) {
        listener.onSuccess()
    }

    override fun handleError(iamToken: IAMToken) {
        listener.onError(iamToken.status)
    }
}

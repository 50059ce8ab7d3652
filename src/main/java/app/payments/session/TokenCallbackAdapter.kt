package app.payments.session

import com.zoho.accounts.zohoaccounts.IAMToken

/**
 * Bridges the SDK token callback (through EnhanceTokenCallback) to TokenCallback, passing the token
 * status through on error.
 */
class TokenCallbackAdapter(private val listener: AccessTokenUtil.TokenCallback) {

    fun handleSuccess(iamToken: IAMToken) {
        listener.onSuccess()
    }

    fun handleError(iamToken: IAMToken) {
        listener.onError(iamToken.status)
    }
}

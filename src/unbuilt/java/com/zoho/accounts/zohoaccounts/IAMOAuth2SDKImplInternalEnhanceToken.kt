/*
 * Tries to enhance a user's token for an extra scope. The token from d goes to AccountsHandler.l
 * only when its code is OK. A seamless_enhance_failed result is passed on to g0, and every other
 * outcome reaches the callback through x on the Main dispatcher.
 */
package com.zoho.accounts.zohoaccounts

import app.payments.session.TokenCallbackAdapter
import com.zoho.accounts.zohoaccounts.pojo.SilentVerificationConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun IAMOAuth2SDKImpl.internalEnhanceToken(
    currentUser: UserData,
    enhanceScope: String?,
    silentVerificationConfigs: SilentVerificationConfigs?,
    isConfirm: Boolean,
    callback: TokenCallbackAdapter
) {
    val iamToken = d(currentUser)
    // A null token ends the call without ever invoking the callback.
    if (iamToken == null) return

    if (iamToken.c == IAMErrorCodes.OK) {
        val accountsHandler = AccountsHandler.a(d)
        val enhanceIamToken = accountsHandler.l(d!!, currentUser, iamToken, enhanceScope)

        if (enhanceIamToken.c == IAMErrorCodes.seamless_enhance_failed) {
            // g0 gets the original iamToken, not the failed enhancement result.
            g0(silentVerificationConfigs, currentUser, iamToken, enhanceScope, isConfirm, callback)
        } else {
            withContext(Dispatchers.Main) {
                IAMOAuth2SDKImpl.x(this@internalEnhanceToken, enhanceIamToken, callback)
            }
        }
    } else {
        // A failed fetch goes to the callback with its own error code.
        withContext(Dispatchers.Main) {
            IAMOAuth2SDKImpl.x(this@internalEnhanceToken, iamToken, callback)
        }
    }
}

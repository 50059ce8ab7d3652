package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.getToken(impl: IAMOAuth2SDKImpl, userData: UserData): IAMToken {
    if (!userData.isAccountManagerv2) {
        IAMErrorCodes.NETWORK_ERROR
    }

    // The user is validated before any token fetch through AccountsHandler.
    IAMOAuth2SDKImpl.validateUser(userData)
    val context = impl.context
    val iamToken = AccountsHandler.getInstance(context).getToken(userData, false, false)
    // The fetched token is handed back to the SDK on the IO dispatcher before it is returned
    withContext(Dispatchers.IO) {
        TokenSuspendAction(impl, userData, iamToken).invokeSuspend()
    }
    // The same token passed to handleTokenResult is returned to the caller.
    return iamToken
}

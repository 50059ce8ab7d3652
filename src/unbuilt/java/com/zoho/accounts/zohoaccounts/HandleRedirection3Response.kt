/*
 * handleRedirection3 runs this on Dispatchers.IO to fetch a token for the current user, which must
 * be non-null.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun handleRedirection3Response(obj:IAMOAuth2SDKImpl): IAMToken {
    val tokenHandler = AccountsHandler.getInstance(obj.context)
    return tokenHandler.fetchToken(IAMOAuth2SDKImpl.currentUser!!, true, false)
}

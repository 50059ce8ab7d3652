/*
 * Forces a token refresh for the current user with redirection disallowed; this throws if
 * currentUser is null.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun handleRedirection5Response(obj:IAMOAuth2SDKImpl): IAMToken {
    val tokenHandler = AccountsHandler.getInstance(obj.context)
    return tokenHandler.fetchToken(IAMOAuth2SDKImpl.currentUser!!, forceRefresh = true, redirectionAllowed = false)
}

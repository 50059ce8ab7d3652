/*
 * Forces a token refresh for the current user through AccountsHandler, with redirection
 * disallowed.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun handleRedirection1Response(obj:IAMOAuth2SDKImpl): IAMToken{
    val tokenHandler = AccountsHandler.getInstance(obj.context)
    return tokenHandler.fetchToken(IAMOAuth2SDKImpl.currentUser,forceRefresh = true,redirectionAllowed = false)
}

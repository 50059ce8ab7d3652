/*
 * Forces a token refresh for the current user with redirection disallowed; the !! throws if
 * currentUser is null.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun handleRedirection2Response(obj:IAMOAuth2SDKImpl): IAMToken {
    val tokenHandler = AccountsHandler.getInstance(obj.context)
    return tokenHandler.fetchToken(IAMOAuth2SDKImpl.currentUser!!, forceRefresh = true, redirectionAllowed = false)
}

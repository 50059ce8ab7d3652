/*
 * Passes the given token to enhanceToken along with the shared current user and token callback.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun handleRedirection2(obj:IAMOAuth2SDKImpl,token: IAMToken) {
    obj.enhanceToken(IAMOAuth2SDKImpl.currentUser, token, IAMOAuth2SDKImpl.tokenCallback)
}

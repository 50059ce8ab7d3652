/*
 * Passes an already fetched token to enhanceToken along with the shared current user and token
 * callback.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun handleRedirection5(obj:IAMOAuth2SDKImpl,handleRedirection5Response: IAMToken){
    obj.enhanceToken(IAMOAuth2SDKImpl.currentUser, handleRedirection5Response, IAMOAuth2SDKImpl.tokenCallback)
}

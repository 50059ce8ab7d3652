/*
 * Called on the main dispatcher by handleRedirection3 to pass the fetched token to enhanceToken.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun handleRedirection3Enhance(obj:IAMOAuth2SDKImpl,token: IAMToken){
    obj.enhanceToken(IAMOAuth2SDKImpl.currentUser, token, IAMOAuth2SDKImpl.tokenCallback)
}

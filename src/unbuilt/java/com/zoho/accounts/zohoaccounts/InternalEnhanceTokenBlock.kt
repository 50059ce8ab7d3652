/*
 * Delegates to IAMOAuth2SDKImpl.internalEnhanceToken, passing the SDK instance, token and callback
 * through unchanged.
 */
package com.zoho.accounts.zohoaccounts

import app.payments.session.TokenCallbackAdapter

internal suspend fun internalEnhanceTokenBlock(obj: IAMOAuth2SDKImpl,token: IAMToken,callback: TokenCallbackAdapter) {
    IAMOAuth2SDKImpl.internalEnhanceToken(obj, token, callback)
}

/*
 * Passes the given token and callback straight to x on whatever dispatcher the caller is using.
 */
package com.zoho.accounts.zohoaccounts

import app.payments.session.TokenCallbackAdapter

private suspend fun IAMOAuth2SDKImpl.internalEnhanceTokenFallback(
    iamToken: IAMToken,
    callback: TokenCallbackAdapter
) {
    IAMOAuth2SDKImpl.x(this, iamToken, callback)
}

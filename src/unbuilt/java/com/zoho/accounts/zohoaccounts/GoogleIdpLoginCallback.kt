/*
 * Forwards a token result to IAMOAuth2SDKImpl.sendLoginResponseCallback: the token on success, the
 * error code on failure; cancellation sends nothing.
 */
package com.zoho.accounts.zohoaccounts

class GoogleIdpLoginCallback : IAMTokenCallback() {
    override fun onCancel() {
    }

    override fun onSuccess(token: IAMToken) {
        IAMOAuth2SDKImpl.sendLoginResponseCallback(token.token, null, true)
    }

    override fun onError(iamErrorCodes: IAMErrorCodes) {
        IAMOAuth2SDKImpl.sendLoginResponseCallback(null, iamErrorCodes, false)
    }
}

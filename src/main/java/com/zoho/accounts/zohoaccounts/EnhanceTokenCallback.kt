/*
 * Passes IAMTokenCallback results to a TokenCallbackAdapter; an error is wrapped in a new IAMToken
 * carrying its error code, and a cancel is ignored.
 */
package com.zoho.accounts.zohoaccounts

import app.payments.session.TokenCallbackAdapter

class EnhanceTokenCallback(val callback: TokenCallbackAdapter) : IAMTokenCallback() {

    override fun onSuccess(iamToken: IAMToken) {
        callback.handleSuccess(iamToken)
    }
    
    override fun onError(errorCode: IAMErrorCodes) {
        callback.handleError(IAMToken("", errorCode, 0))
    }

    override fun onCancel() {
    }
}

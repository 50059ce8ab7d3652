/*
 * IAMTokenCallback subclass: a completed or failed fetch throws NullPointerException, and a
 * cancelled fetch is silently ignored.
 */
package com.zoho.accounts.zohoaccounts

class RemoteLoginKeyCallback : IAMTokenCallback() {
    override fun onTokenFetchComplete(iamToken: IAMToken) {
        iamToken.token
        throw NullPointerException()
    }

    override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {
        throw NullPointerException()
    }

    override fun onTokenFetchCancelled() {
    }
}

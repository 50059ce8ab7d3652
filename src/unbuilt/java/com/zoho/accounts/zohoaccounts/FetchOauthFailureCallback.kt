/*
 * Relays the result of fetching a token for an already stored user to the pending request under
 * requestId. On success it calls removeUser for that user and passes the token on; on failure it
 * passes the error on.
 */
package com.zoho.accounts.zohoaccounts

internal class FetchOauthFailureCallback(
    private val sdkImpl: IAMOAuth2SDKImpl, private val userData: UserData,
    private val requestId: String, private val fallbackCode: IAMErrorCodes
) : IAMTokenCallback() {

    override fun onSuccess(iamToken: IAMToken?) {
        IAMOAuth2SDK.getInstance(sdkImpl.context)
            .removeUser(userData)
        IAMOAuth2SDKImpl.notifySuccess(
            requestId,
            iamToken,
            IAMOAuth2SDKImpl.tokenCallback
        )
    }

    override fun onFailure(iamErrorCodes: IAMErrorCodes?) {
        // A null error falls back to the code given at construction, so a failure is always
        // reported with some code.
        val errorCode = iamErrorCodes ?: fallbackCode
        IAMOAuth2SDKImpl.notifyFailure(requestId, errorCode)
    }

    override fun onComplete() {}
}

/*
 * Token callback that, once a token arrives, hands it to IAMOAuth2SDKImpl.fetchUserInfo with an
 * UpdateUserInfoOnTokenFetchComplete1 completion, while onComplete does nothing.
 */
package com.zoho.accounts.zohoaccounts

class IAMOAuth2SDKImplUpdateUserInfo1 : IAMTokenCallback() {

    override fun onTokenFetched(iamToken: IAMToken) {
        IAMOAuth2SDKImpl.fetchUserInfo(null, iamToken, null, null, UpdateUserInfoOnTokenFetchComplete1(), false)
        throw NullPointerException()
    }

    override fun onComplete() {

    }

    override fun onError(errorCode: IAMErrorCodes) {
        throw NullPointerException()
    }
}

/*
 * Fetches the user response for a token on the IO dispatcher, then hands it to
 * handleUserInfoResponse on the Main dispatcher, suspending the caller until both steps finish.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchUserInfo(
    sdkImpl: IAMOAuth2SDKImpl,
    iamToken: IAMToken,
    fallbackUrl: String,
    clientId: String,
    processor: UserData.UserFetchListener?,
    isFetchUserOnly: Boolean
) {
    val nwResponse = withContext(Dispatchers.IO) {
        sdkImpl.fetchUserResponse(iamToken, fallbackUrl)
    }
    withContext(Dispatchers.Main) {
        sdkImpl.handleUserInfoResponse(nwResponse, clientId, processor, fallbackUrl, isFetchUserOnly)
    }
}

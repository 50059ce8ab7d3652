/*
 * Sends one network request and hands its response to the SDK's handleResponse on the main thread;
 * the request itself runs on the caller's dispatcher.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun activateTokenForHandshakeIdOnHeaderFetchComplete(sdkImpl: IAMOAuth2SDKImpl, requestUrl: String, requestHeader: HashMap<String, String>, requestParams: HashMap<String, String>) {
    // If getInstance returns null, the safe call leaves response null, and handleResponse still
    // receives it.
    val response: IAMNetworkResponse? = NetworkingUtil.getInstance(sdkImpl.context)?.request(requestUrl, requestHeader, requestParams)
    withContext(Dispatchers.Main) {
        sdkImpl.handleResponse(response)
    }
}

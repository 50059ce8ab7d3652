package com.zoho.accounts.zohoaccounts

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
This function contains the code which should run in a coroutineScope only
 */

internal suspend fun AccountsHandler.updateDeviceDetailsRequest(context: Context, token: IAMToken, userData: UserData, impl: IAMOAuth2SDKImpl, listener: UpdateDeviceDetailsListener) {
    // The network call runs on IO, and the response is handled on Main, where the listener runs.
    val iamNetworkResponse = withContext(Dispatchers.IO) { this@updateDeviceDetailsRequest.sendDeviceDetails(context, token, userData) }
    withContext(Dispatchers.Main) { impl.handleDeviceDetailsResponse(iamNetworkResponse, listener) }
}

/*
 * Fetches the user's token on the IO dispatcher, logs a close_account event only on success, then
 * passes the result to sendTokenToApp on the main thread.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkAndLogout(sdkImpl: IAMOAuth2SDKImpl, userData: UserData, callBack: CheckAndLogoutCallBack) {
    val coTokenResponse = withContext(Dispatchers.IO) { AccountsHandler.getInstance( sdkImpl.context ).fetchToken(userData, true, false) }
    withContext(Dispatchers.Main){
        if(coTokenResponse.errorCode == IAMErrorCodes.OK){
            DBHelper.getInstance(sdkImpl.context).insertEvent(System.currentTimeMillis(), userData.userId, "close_account")
        }
        // Runs whether or not the fetch succeeded; the wrapper carries the callback.
        sdkImpl.sendTokenToApp(userData, coTokenResponse, SendTokenToAppForCheckAndLogout(coTokenResponse, sdkImpl, userData, "close_account", callBack))
    }
}

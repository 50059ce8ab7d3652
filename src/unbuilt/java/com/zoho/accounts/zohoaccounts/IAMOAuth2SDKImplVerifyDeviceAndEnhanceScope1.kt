/*
 * Device-verification listener that, once the device is verified, enhances the token to the
 * requested scope and passes the result to IAMOAuth2SDKImpl.enhanceScope with the caller's
 * callback. Enhancement runs on an IO coroutine and the hand-off on Main, while a verification
 * error is wrapped in an IAMToken and sent straight to the callback.
 */
package com.zoho.accounts.zohoaccounts

import app.payments.session.TokenCallbackAdapter
import com.zoho.accounts.zohoaccounts.listener.DeviceVerificationStatusCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IAMOAuth2SDKImplVerifyDeviceAndEnhanceScope1(
    val sdkImpl: IAMOAuth2SDKImpl,
    val userData: UserData,
    val token: IAMToken,
    val scope: String,
    val callback: TokenCallbackAdapter
) : DeviceVerificationStatusCallback {

    override fun onDeviceVerified() {
        CoroutineScope(Dispatchers.IO).launch {
            val handler: AccountsHandler = AccountsHandler.getInstance(sdkImpl.context)
            // sdkImpl.context must be non-null here, or the !! throws inside the coroutine.
            val iamToken: IAMToken = handler.enhanceToken(
                sdkImpl.context!!, userData, token, scope
            )
            withContext(Dispatchers.Main) { IAMOAuth2SDKImpl.enhanceScope(sdkImpl, iamToken, callback) }
        }
    }

    override fun onError(error: IAMErrorCodes) {
        val errorToken = IAMToken(error)
        callback.handleError(errorToken)
    }
}

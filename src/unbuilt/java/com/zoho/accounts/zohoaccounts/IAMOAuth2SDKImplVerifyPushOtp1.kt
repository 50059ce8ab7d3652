/*
 * Token callback that uses a fresh token to send a push OTP verification request for the stored
 * user and passes the network response to IAMOAuth2SDKImpl.handlePushResponse with the recovery
 * callback. When Util.isAsyncEnabled() is true, the request runs on Dispatchers.IO inside
 * GlobalScope and the result comes back on Main; otherwise it runs on the calling thread. Failures
 * are logged, mapped by Util.toErrorCode with the exception attached as cause, and reported
 * through callback.onError.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IAMOAuth2SDKImplVerifyPushOtp1(
    val impl: IAMOAuth2SDKImpl,
    val context: Context,
    val userData: UserData?,
    val mode: Int,
    val deviceId: String,
    val otp: String,
    val callback: AccountRecoveryDialogFragmentVerifyPush1
) : IAMTokenCallback() {

    override fun onTokenFetched(iamToken: IAMToken) {
        // A null userData throws here, before the try, so it reaches the caller of onTokenFetched
        // rather than callback.onError.
        val user: UserData = userData!!
        val handler: AccountsHandler = AccountsHandler.getInstance(impl.context)

        try {
            if (Util.isAsyncEnabled()) {
                GlobalScope.launch {
                    try {
                        val responseData =
                            withContext(Dispatchers.IO) {
                                handler.requestPushVerification(
                                    context, iamToken, mode, deviceId, otp, user
                                )
                            }
                        withContext(Dispatchers.Main) {
                            IAMOAuth2SDKImpl.handlePushResponse(responseData, callback)
                        }
                    } catch (e: Exception) {
                        LogUtil.logError(e)
                        val errorCode = Util.toErrorCode(e.message)
                        errorCode.cause = e
                        withContext(Dispatchers.Main) {
                            callback.onError(errorCode)
                        }
                    }
                }
            } else {
                val responseData: IAMNetworkResponse = handler.requestPushVerification(
                    context, iamToken, mode, deviceId, otp, user
                )
                IAMOAuth2SDKImpl.handlePushResponse(responseData, callback)
            }
        } catch (e: Exception) {
            LogUtil.logError(e)
            var errorCode = Util.toErrorCode(e.message)
            errorCode.cause = e
            callback.onError(errorCode)
        }
    }

    override fun onComplete() {
    }

    override fun onError(errorCode: IAMErrorCodes) {
        callback.onError(errorCode)
    }
}

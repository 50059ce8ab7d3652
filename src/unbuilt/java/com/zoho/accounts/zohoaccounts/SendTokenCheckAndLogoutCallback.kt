/*
 * Token callback used during check-and-logout. On success it stores the check time when the
 * captured token is OK, and on error it logs unexpected codes. Both paths end in
 * sendCheckAndLogoutResult.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

class SendTokenCheckAndLogoutCallback(
    private val token: IAMToken,
    private val impl: IAMOAuth2SDKImpl,
    private val userData: UserData,
    private val zuid: String,
    private val callback: CheckAndLogoutCallBack
) : IAMTokenCallback() {
    override fun onSuccess(iamToken: IAMToken?) {
        // This tests the token given at construction, not the iamToken delivered here.
        if (token.status == IAMErrorCodes.OK) {
            DBHelper.getInstance(impl.context).updateCheckAndLogoutTime(System.currentTimeMillis(), userData.zuid, zuid)
        }
        IAMOAuth2SDKImpl.sendCheckAndLogoutResult(impl, iamToken, callback)
    }

    override fun onError(errorCode: IAMErrorCodes?) {
        // Only invalid_mobile_code is not logged; any other code, null included, is logged with
        // its name and trace.
        if (errorCode != IAMErrorCodes.invalid_mobile_code) {
            val logString =
                "zuid:" + errorCode?.name + ":" + errorCode?.trace
            LogUtil.logWarning(Throwable(logString))
        }
        // Wrapping the code in an IAMToken means the result handler receives a token on both
        // paths.
        IAMOAuth2SDKImpl.sendCheckAndLogoutResult(impl, IAMToken(errorCode), callback)
    }

    override fun onFinish() {
    }
}

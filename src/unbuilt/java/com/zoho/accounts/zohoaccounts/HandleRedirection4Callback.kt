/*
 * Reports the outcome of a logout check to the shared token callback: a failure passes on its
 * error code, and a logout reports close_account. Neither does anything when no callback is set.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

class HandleRedirection4Callback: CheckAndLogoutCallBack {
    override fun onFailure(error: IAMToken) {
        IAMOAuth2SDKImpl.tokenCallback?.handleErrorCode(error.errorCode)
    }

    override fun onLogout() {
        IAMOAuth2SDKImpl.tokenCallback?.handleError(IAMToken(IAMErrorCodes.close_account))
    }
}

/*
 * Reports success to the callback with a token holding only the OK code.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

fun notifyCheckAndLogoutOk(callBack: CheckAndLogoutCallBack) {
    val okToken = IAMToken(IAMErrorCodes.OK)
    callBack.onResult(okToken)
}

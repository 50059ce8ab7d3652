/*
 * Calls CryptoUtil.e, builds a URL map from URLUtils.g using the flag, and calls o with code 1 on
 * the instance from b. It then passes the map to d0 along with 1, false and null.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context

private inline fun IAMOAuth2SDKImpl.internalPresentSignUp(bool: Boolean, activityContext: Context) {
    CryptoUtil.e(d)
    val signInUrlWithSignUpURLMap = URLUtils.g(d, bool)
    IAMOAuth2SDKImpl.b(activityContext).o(activityContext, 1)
    d0(
        signInUrlWithSignUpURLMap,
        1,
        false,
        null
    )
}

/*
 * Sends an already fetched token to the app, labelling the logout wrapper with the reason's enum
 * name instead of the fixed close_account label.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.constants.ForceTokenReason
import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

fun checkAndLogoutWithReason(sdkImpl: IAMOAuth2SDKImpl, userData: UserData, coTokenDetails: IAMToken, callBack: CheckAndLogoutCallBack, reason: ForceTokenReason){
    sdkImpl.sendTokenToApp(userData, coTokenDetails, SendTokenToAppForCheckAndLogout(coTokenDetails, sdkImpl, userData, reason.name, callBack))
}

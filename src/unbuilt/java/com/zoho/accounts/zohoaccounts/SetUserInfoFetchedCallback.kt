/*
 * Check-and-logout callback for a user fetch: a user who is still logged in is reported as
 * user_already_logged_in, tagged with the zuid, while a logged-out result runs the onFetched
 * action.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

class SetUserInfoFetchedCallback(private val onFetched: () -> Unit, private val zuid: String, private val listener: UserData.UserFetchListener) :
    CheckAndLogoutCallBack {

    override fun onLoggedIn(iamTokenRes: IAMToken?) {
        val errorCode = IAMErrorCodes.user_already_logged_in
        errorCode.zuid = zuid
        listener.onError(errorCode)
    }

    override fun onLoggedOut() {
        onFetched()
    }
}

// Stand-in for the sign-in SDK's CheckAndLogoutCallBack (outside code), spelled as its one
// implementer (LogoutErrorCallback) overrides it: a(token) = the check gave a token or an error
// code, b() = the user was logged out.
package com.zoho.accounts.zohoaccounts.utils

import com.zoho.accounts.zohoaccounts.IAMToken

interface CheckAndLogoutCallBack {
    fun a(token: IAMToken?)

    fun b()
}

/*
 * Gets a user's token from AccountsHandler.m on the IO dispatcher. For a non-null user it then
 * passes the token to U, also on IO. Finally it gives the user, token and callback to a0 on Main,
 * and the three steps run strictly in that order.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun IAMOAuth2SDKImpl.internalGetToken(
    currentUser: UserData?,
    accountsHandler: AccountsHandler,
    callback: IAMTokenCallback
) {
    val iamToken = withContext(Dispatchers.IO) {
        accountsHandler.m(currentUser, false, false)
    }
    if (currentUser != null) withContext(Dispatchers.IO) {
        U(currentUser, iamToken)
    }
    withContext(Dispatchers.Main) {
        a0(currentUser, iamToken, callback)
    }
}

/*
 * Fetches a token with the same two flags checkAndLogout passes.
 */
package com.zoho.accounts.zohoaccounts

fun checkAndLogoutFetchToken(acHandler: AccountsHandler, userData: UserData): IAMToken {
    return acHandler.fetchToken(userData, true, false)
}

/*
 * Builds a header map from the user's token: its headers when the token is valid, otherwise a
 * single header_error entry naming the token status.
 */
package com.zoho.accounts.zohoaccounts

internal fun getHeaderMap(impl: IAMOAuth2SDKImpl, userData: UserData): HashMap<String?, String?> {
    val tokenResult = impl.getTokenForUser(userData)
    val headers = HashMap<String?, String?>()
    if(Util.isValid(tokenResult)){
        headers.putAll(tokenResult.headers)
    }else{
        headers["header_error"] = tokenResult.status!!.name
    }
    return headers
}

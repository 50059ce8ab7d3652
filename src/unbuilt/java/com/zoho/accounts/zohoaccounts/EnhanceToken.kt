/*
 * Fetches the user's token and returns it unchanged, or returns an error token when its status is
 * null or it is already enhanced.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun enhanceToken(
    sdkImpl: IAMOAuth2SDKImpl,
    userData: UserData
): IAMToken {

    val token = sdkImpl.fetchOauthToken(userData)
    return if (token.status == null) {
        EnhanceTokenInvalidAuth()()

    } else if (token.isAlreadyEnhancedToken()) {
        EnhanceTokenAlreadyEnhanced()()

    } else {
        EnhanceTokenValid(token)()
    }
}

/*
 * Returns the user's fetched token when the Util check holds. Otherwise it runs enhanceToken,
 * which fetches the token again and may return an error token instead.
 */
package com.zoho.accounts.zohoaccounts

internal class IntegrityDeviceVerificationToken(
    private val sdkImpl: IAMOAuth2SDKImpl,
    private val userData: UserData
) {

    public suspend operator fun invoke(): IAMToken {
        val iamToken = sdkImpl.fetchOauthToken(userData)
        return if (Util.isNullOrIsInvalidOrEnhancedAccessToken(iamToken)) iamToken else {
            enhanceToken(
                sdkImpl,
                userData
            )
        }
    }


}

/*
 * Runs a device verification. It fetches a token on the IO dispatcher through
 * IntegrityDeviceVerificationToken. When the Util check on that token holds, it asks
 * AccountsHandler to verify the device with the token and an optional push token. Otherwise it
 * reports the token's status to the callback. The outcome reaches the caller only through the
 * callback, since invoke returns nothing.
 */
package com.zoho.accounts.zohoaccounts

import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.nio.charset.StandardCharsets

internal class DeviceVerificationStatusFcm(private val sdkImpl: IAMOAuth2SDKImpl,
                                           private val fcmToken: String?, private val userData: UserData,
                                           private val scopeCallback: VerifyDeviceAndEnhanceScopeCallback) {

    public suspend operator fun invoke() {

        // The token fetch may block, so it runs on Dispatchers.IO, and the rest of invoke resumes
        // in the caller's context.
        val token = withContext(Dispatchers.IO) {
            IntegrityDeviceVerificationToken(sdkImpl, userData).invoke()
        }
        if (Util.isNullOrIsInvalidOrEnhancedAccessToken(token)) {
            val accountsHandler: AccountsHandler =
                AccountsHandler.getInstance(
                    sdkImpl.context
                )

            // The FCM token is sent Base64 encoded; without one an empty value is sent
            fcmToken?.let {
                val encodedData = Base64.encodeToString(
                    it.toByteArray(
                        StandardCharsets.UTF_8
                    ), Base64.DEFAULT
                )
                accountsHandler.verifyDevice(
                    userData,
                    token,
                    sdkImpl.context!!,
                    encodedData,
                    scopeCallback,
                    false
                )
            } ?: accountsHandler.verifyDevice(
                userData,
                token,
                sdkImpl.context!!,
                "",
                scopeCallback,
                false
            )
        } else {
            // On this branch no verification request is made, and the callback gets the fetched
            // token's status directly.
            scopeCallback.onFailure(token.status)
        }
    }

}

/*
 * Initializes CryptoUtil with the SDK context and then starts the login activity for authUrl. It
 * uses the config's new-task flag and passes true as the third argument.
 */
package com.zoho.accounts.zohoaccounts

import androidx.fragment.app.FragmentActivity

internal fun IAMOAuth2SDKImpl.showLoginScreen(
    authUrl: String,
    activity: FragmentActivity
) {
    CryptoUtil.initialize(context)
    val config = IAMConfig.getInstance()
    startLoginActivity(
        authUrl,
        config.openLoginActivityInNewTask,
        true,
        activity
     )
}

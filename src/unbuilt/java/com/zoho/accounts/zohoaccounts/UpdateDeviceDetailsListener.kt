/*
 * Handles a successful device-details update by saving the SDK and app version strings under keys
 * tied to the zuid, then updating the stored device-details status for the token.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import com.zoho.accounts.zohoaccounts.listener.UpdateDeviceDetailListener

class UpdateDeviceDetailsListener(private val context: Context, private val impl: IAMOAuth2SDKImpl, private val token: IAMToken, private val userData: UserData) : UpdateDeviceDetailListener {
    override fun onSuccess() {
        val version = Util.getCurrentAppVersion(context)
        // Both version keys are written only when the app version is non-empty, so they are always
        // stored together.
        if(version.isNotEmpty()){
            PreferenceHelper.putString(impl.context, "${userData.zuid}_ssokit_version", "6.4.6-beta9")
            PreferenceHelper.putString(impl.context, "${userData.zuid}_app_version", version)
        }
        // This runs whether or not the versions were stored.
        Util.updateDeviceDetailsStatus(context, token, 0)
        LogUtil.logWarning(Exception("success"))
    }
}

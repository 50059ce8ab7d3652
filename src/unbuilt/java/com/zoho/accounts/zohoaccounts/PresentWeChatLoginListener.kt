/*
 * Handles the rooted-device check before WeChat login: continuing goes on with the login, while a
 * rooted device reports rooted_device through the shared static tokenCallback.
 */
package com.zoho.accounts.zohoaccounts

import androidx.fragment.app.FragmentActivity
import com.zoho.accounts.zohoaccounts.listener.RootedDeviceDialogListener

class PresentWeChatLoginListener(private val impl: IAMOAuth2SDKImpl, private val activity: FragmentActivity, private val callback: IAMTokenCallback) : RootedDeviceDialogListener {

    override fun onContinue() {
        impl.proceedWeChatLogin(activity, callback)
    }

    override fun onRootedDevice() {
        // If the static callback is unset, the rooted result is dropped and the callback passed in
        // is not notified.
        if (IAMOAuth2SDKImpl.tokenCallback == null) {
            return
        }
        IAMOAuth2SDKImpl.tokenCallback?.onError(IAMErrorCodes.rooted_device)
    }
}

/*
 * Keeps every argument presentLoginScreen needs, so the login screen can open once the user
 * answers the rooted-device dialog. Proceed forwards the saved activity, callback, params and
 * new-task flag. Cancel sends rooted_device to that same callback.
 */
package com.zoho.accounts.zohoaccounts

import androidx.fragment.app.FragmentActivity
import com.zoho.accounts.zohoaccounts.listener.RootedDeviceDialogListener

internal class LoginScreenRootedDeviceListener(
    private val impl: IAMOAuth2SDKImpl,
    private val activity: FragmentActivity,
    private val callback: IAMTokenCallback,
    private val params: Map<String, String>,
    private val openInNewTask: Boolean
) : RootedDeviceDialogListener {
    override fun onProceed() {
        impl.presentLoginScreen(activity, callback, params, openInNewTask)
    }

    override fun onRootedDeviceCancel() {
        callback.onError(IAMErrorCodes.rooted_device)
    }
}

/*
 * Answers the rooted-device dialog for the account-chooser path. Proceeding opens the account
 * chooser with the stored activity and chooserCallback. Cancelling reports rooted_device to the
 * shared static tokenCallback, not to chooserCallback.
 */
package com.zoho.accounts.zohoaccounts

import androidx.fragment.app.FragmentActivity
import com.zoho.accounts.zohoaccounts.listener.RootedDeviceDialogListener
import login.LoginTokenCallback

internal class AccountChooserRootedDeviceListener(
    private val impl: IAMOAuth2SDKImpl,
    private val activity: FragmentActivity,
    private val chooserCallback: LoginTokenCallback): RootedDeviceDialogListener {
    override fun onProceed() {
        impl.presentAccountChooser(activity, chooserCallback)
    }

    override fun onRootedDeviceCancel() {
        // When no static tokenCallback is set, this cancel goes unreported.
        IAMOAuth2SDKImpl.tokenCallback?.onError(IAMErrorCodes.rooted_device)
    }
}

/*
 * A rooted-device listener whose proceed throws NullPointerException. Its cancel reports
 * rooted_device to the shared tokenCallback when one is set.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.listener.RootedDeviceDialogListener

internal class IdpLoginRootedDeviceListener: RootedDeviceDialogListener {
    override fun onProceed() {
        throw NullPointerException()
    }

    override fun onRootedDeviceCancel() {
        IAMOAuth2SDKImpl.tokenCallback?.onError(IAMErrorCodes.rooted_device)
    }
}

/*
 * A rooted-device listener whose proceed always throws NullPointerException and whose cancel
 * returns without reporting anything.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.listener.RootedDeviceDialogListener

internal class GoogleAccountRootedDeviceListener: RootedDeviceDialogListener {
    override fun onProceed() {
        throw NullPointerException()
    }

    override fun onRootedDeviceCancel() {
        return
    }
}

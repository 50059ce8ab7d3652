/*
 * Reloads the menu click owner's accounts, possibly finishing it with ALL_REMOVED, then hides the
 * click's progress bar.
 */
package com.zoho.accounts.zohoaccounts

import android.view.View

internal class SwitchSuccessRunnable (private val callback: SwitchAccountCallback) :
        Runnable {
    override fun run() {
        val ctx = callback.menuClick.owner.activity
        ctx.reloadAccounts()
        callback.menuClick.progressBar.visibility = View.GONE
    }
}

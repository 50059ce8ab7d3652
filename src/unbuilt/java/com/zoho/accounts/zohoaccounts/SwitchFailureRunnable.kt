/*
 * Reloads the accounts of the activity behind the callback's menu click, then hides that click's
 * progress bar.
 */
package com.zoho.accounts.zohoaccounts

import android.view.View

internal class SwitchFailureRunnable(private val callback: SwitchAccountCallback) :
        Runnable {
    override fun run() {
        val ctx = callback.menuClick.owner.activity
        ctx.reloadAccounts()
        callback.menuClick.progressBar.visibility = View.GONE
    }
}

/*
 * Menu-item listener that shows the progress bar and asks AccountsHandler to switch to the given
 * user. The SwitchAccountCallback receives this listener, and through it the switch runnables
 * reach the owner's activity and progress bar.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

internal class AccountsManageMenuClick(
        val owner: AccountsManageCallback,
        val progressBar: ProgressBar,
        val user: UserData) :
        MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        progressBar.visibility = View.VISIBLE
        val ctx = owner.activity
        // The result is set only when the tapped user already equals the owner's userId, before
        // the switch is requested.
        if (user.userId == owner.userId) {
            val data = Intent()
            data.putExtra("USER", (IAMOAuth2SDK.getInstance(
                    ctx.applicationContext) as IAMOAuth2SDKImpl).currentUser)
            data.putExtra("SWITCHED", true)
            ctx.setResult(Activity.RESULT_OK, data)
        }
        AccountsHandler.getInstance(ctx).switchAccount(user, SwitchAccountCallback(this))
        return true
    }
}

package com.zoho.accounts.zohoaccounts

import android.content.Intent
import android.view.View

/**
 * Opens ManageActivity from the dialog, setting shouldDismiss to false before the launch.
 */
class ManageAccountsClickListener(private val dialog: AccountChooserBottomSheetDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.shouldDismiss = false
        // Fails early if the SDK has not been initialized yet.
        dialog.sdk
        val intent = Intent(dialog.activity, ManageActivity::class.java)
        dialog.startActivity(intent)
    }
}

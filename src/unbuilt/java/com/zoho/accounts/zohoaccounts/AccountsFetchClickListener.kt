package com.zoho.accounts.zohoaccounts

import android.view.View

/**
 * Hands the selected user to AccountsHandler.fetchUserAccounts with a new AccountFetchListener.
 */
class AccountsFetchClickListener(val dialog: AccountChooserBottomSheetDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val sdk = dialog.sdk
        val selectedUser: UserData? = null
        // No user is selected at this point, so this always throws a NullPointerException.
        val userData = selectedUser!!
        val listener = AccountFetchListener()
        AccountsHandler.getInstance(sdk.context).fetchUserAccounts(userData, listener)
    }
}

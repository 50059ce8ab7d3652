/*
 * A click listener that passes every click to the dialog's handleActionClick.
 */
package com.zoho.accounts.zohoaccounts

import android.view.View

class ActionClickListener(val dialog: AccountChooserBottomSheetDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.handleActionClick()
    }
}

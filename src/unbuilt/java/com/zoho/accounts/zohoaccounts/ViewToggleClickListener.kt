/*
 * Shows the dialog's content layout and hides its secondary layout. Both layouts must already be
 * set, or the !! throws.
 */
package com.zoho.accounts.zohoaccounts

import android.view.View

class ViewToggleClickListener(val dialog: AccountChooserBottomSheetDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.contentLayout!!.visibility = View.VISIBLE
        dialog.secondaryLayout!!.visibility = View.GONE
    }
}

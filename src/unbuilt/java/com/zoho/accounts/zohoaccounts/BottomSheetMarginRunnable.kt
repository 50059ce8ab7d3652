/*
 * Gives the dialog's content layout full-size coordinator layout parameters with a bottom margin
 * equal to the bottom view's height, so the content ends above that view.
 */
package com.zoho.accounts.zohoaccounts

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

class BottomSheetMarginRunnable(val bottomView: LinearLayout,val dialog: AccountChooserBottomSheetDialog): Runnable {
    override fun run() {
        val coordinatorLayoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        // The height is read when this runs, so it is zero if the bottom view has not been laid
        // out yet.
        coordinatorLayoutParams.setMargins(0,0,0,bottomView.height)
        dialog.contentLayout!!.layoutParams = coordinatorLayoutParams
    }
}

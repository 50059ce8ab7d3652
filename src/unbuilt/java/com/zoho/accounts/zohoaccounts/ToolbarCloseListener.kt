/*
 * A close-button handler that clears the app-auth flag before it finishes the web view activity.
 */
package com.zoho.accounts.zohoaccounts

import android.view.View

class ToolbarCloseListener internal constructor(private val activity: WebViewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        IAMConfig.getInstance().isFromAppAuth = false
        activity.finish()
    }
}

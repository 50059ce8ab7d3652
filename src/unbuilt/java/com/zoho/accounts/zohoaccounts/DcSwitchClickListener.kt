/*
 * Opens a data-center picker sheet and passes it this screen's urlFor value. When a data center is
 * picked, it becomes the login model, the activity records user_change_dc and then finishes, so
 * the activity's onDestroy restarts sign-in.
 */
package com.zoho.accounts.zohoaccounts

import android.os.Bundle
import android.view.View

class DcSwitchClickListener internal constructor(private val activity: WebViewActivity)  : View.OnClickListener {
    override fun onClick(v: View) {
        val urlFor = activity.urlFor
        val dcSwitchBottomSheet = DCSwitchBottomSheet()
        val bundle = Bundle()
        bundle.putInt("com.zoho.accounts.url_for", urlFor)
        dcSwitchBottomSheet.arguments = bundle

        dcSwitchBottomSheet.selectionMade = true
        dcSwitchBottomSheet.selectionListener = { selectedDc ->
            val dc = selectedDc.dc
            if (activity.urlFor == 0) {
                // The base URL is replaced only for urlFor 0. In onDestroy, the url_for extra then
                // decides which flow restarts.
                IAMConfig.Builder.setBaseUrl(dc.url)
            }
            IAMConfig.getInstance().loginModel = selectedDc
            activity.errorCode = IAMErrorCodes.user_change_dc
            activity.shouldNotifyCallback = true
            activity.finish()
        }
        dcSwitchBottomSheet.show(activity.supportFragmentManager, "dc_switch_bottom_sheet")
    }
}

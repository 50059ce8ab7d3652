/*
 * Hosts the data-centre switch sheet over a transparent, edge-to-edge window and shows nothing of
 * its own. When a login model is picked, it points the SDK at that model's DC and relaunches
 * ChromeTabActivity with the url_for value it was started with. DCSwitchBottomSheet finishes this
 * activity when the sheet is dismissed.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat

class BottomSheetHostActivity : AppCompatActivity() {
    companion object {
        const val SELECTED_URL = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val rootView = window.decorView
        ViewCompat.setOnApplyWindowInsetsListener(rootView, InsetsListener())
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Is -1 when the launching intent has no url_for extra; the value goes unchanged to both
        // the sheet and ChromeTabActivity.
        val urlFor = intent.getIntExtra("com.zoho.accounts.url_for", -1)
        val customTabsIntent = Intent(this, ChromeTabActivity::class.java).apply {
            putExtra("com.zoho.accounts.url_for", urlFor)
        }
        val bottomSheetFragment = DCSwitchBottomSheet().apply {
            arguments = Bundle().apply {
                putInt("com.zoho.accounts.url_for", urlFor)
            }
            selectionMade = false
            // Runs before the sheet dismisses itself, so the base URL and selected model are
            // stored and the tab is started before onDismiss finishes this activity.
            selectionListener = { selected ->
                IAMConfig.Builder.setBaseUrl(selected.dc.url)
                IAMConfig.instance.selectedLoginModel = selected
                customTabsIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                ChromeTabUtil.startActivityFromContext(this@BottomSheetHostActivity, customTabsIntent)
            }
        }
        bottomSheetFragment.show(supportFragmentManager, "dc_switch_bottom_sheet")
    }
}

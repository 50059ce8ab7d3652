/*
 * Finishes a Custom Tabs launch once the browser service binds. It records the client on the
 * owning ChromeTabUtil and opens the URL held by the host activity's own ChromeTabUtil. If the tab
 * cannot open, it falls back to WebViewActivity. serviceCallback must be set on the owner before
 * binding, since its host activity supplies the SDK link, the URL and the url_for value.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

internal class ChromeTabServiceConnection(private val owner: ChromeTabUtil) : CustomTabsServiceConnection() {
    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        owner.client = client
        val act = owner.serviceCallback!!.hostActivity
        val sdk = IAMOAuth2SDK.getInstance(act) as IAMOAuth2SDKImpl
        sdk.chromeTabActivity = act
        val tab = act.chromeTabUtil

        val currentUrlFor = tab.urlFor
        val url = tab.url
        // Any exception from building or launching the tab sends the same URL and url_for to
        // WebViewActivity; a null tab activity makes that fallback throw NullPointerException,
        // which is only logged.
        try {
            val customTabsIntent = tab.buildCustomTabsIntent()
            customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            customTabsIntent.launchUrl(tab.activity as Activity, Uri.parse(url))
        } catch (exception: Exception) {
            LogUtil.logError(exception)
            try {
                ChromeTabUtil.startWebView(tab.activity, url, currentUrlFor)
            } catch (exception: NullPointerException) {
                LogUtil.logError(exception)
            }
        }

        // Is set after both try blocks, so it is true even when the fallback ran or also failed.
        act.chromeTabLaunched = true
        client.warmup(0L)

        if (owner.client == null) {
            owner.session = null
        } else if (owner.session == null) {
            owner.session = owner.client!!.newSession(owner.callback)
        }
        owner.session?.mayLaunchUrl(Uri.parse(owner.url), null, null)
    }

    /**
     * With client cleared, the owner's next buildCustomTabsIntent drops its session.
     */
    override fun onServiceDisconnected(componentName: ComponentName) {
        owner.client = null
        owner.activity = null
    }
}

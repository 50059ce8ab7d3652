/*
 * Holds the Custom Tabs client, session and launch target for a ChromeTabActivity, and builds the
 * intent that opens the sign-in page. ChromeTabServiceConnection fills in client once the browser
 * service connects; buildCustomTabsIntent then creates the session lazily from it and callback.
 * The companion starts WebViewActivity as a fallback, and startAuthentication dispatches to the
 * SDK's login or sign-in screen by urlFor.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.zoho.`in`.pay.R

internal open class ChromeTabUtil {
    var client: CustomTabsClient? = null
    var session: CustomTabsSession? = null
    var serviceConnection: CustomTabsServiceConnection? = null
    var serviceCallback: ServiceCallback? = null
    var callback: CustomTabsCallback? = null

    var toolbarColor: Int = 0

    var activity: ChromeTabActivity? = null
    var url: String? = null
    var fallbackUrl: String? = null
    var urlFor = 0

    internal constructor()

    internal constructor(@Suppress("UNUSED_PARAMETER") marker: Int)

    /**
     * With no client the session is cleared and the builder gets null, which still builds a usable
     * intent; otherwise one session is created and then reused.
     */
    fun buildCustomTabsIntent(): CustomTabsIntent {
        if (client == null) {
            session = null
        } else if (session == null) {
            session = client!!.newSession(callback)
        }

        val builder = CustomTabsIntent.Builder(session)
        builder.setShowTitle(true)
        builder.setToolbarColor(toolbarColor)
        
        val config = IAMConfig.instance
        val uFor = urlFor
        // Example: with dcSwitchEnabled true and three login models, urlFor 0 shows the button,
        // urlFor 1 shows it only if some model passes LoginModelUrlPredicate, and urlFor 2 never
        // shows it.
        if (uFor == 0 || uFor == 1) {
            val models = config.loginModels
            // the DC switch button needs the switch enabled and more than one login model
            var showSwitch = config.dcSwitchEnabled && models.size > 1
            if (uFor == 1) {
                // for urlFor 1 at least one model must also match LoginModelUrlPredicate
                showSwitch = showSwitch && models.stream().anyMatch(LoginModelUrlPredicate())
            }
            if (showSwitch) {
                // activity must be set before building whenever the button is shown.
                val act = activity!!
                val intent = Intent(act, CustomTabReceiver::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("com.zoho.accounts.url_for", uFor)
                }
                // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending broadcast,
                // so the button carries the current urlFor.
                val pendingIntent = PendingIntent.getBroadcast(
                    act,
                    0,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )

                val dcIcon = BitmapFactory.decodeResource(act.resources, R.drawable.dc_switch)
                builder.setActionButton(dcIcon, "DC SWITCH", pendingIntent, true)
            }
        }

        return builder.build()
    }

    /**
     * Does nothing while tokenCallback is null or when urlFor is neither 0 nor 1; for 0,
     * promptOnly must be non-null.
     */
    fun startAuthentication(activity: AppCompatActivity, promptOnly: Boolean?) {
        if (IAMOAuth2SDKImpl.tokenCallback != null) {
            if (urlFor == 0) {
                val impl = IAMOAuth2SDKImpl.getInstance(activity)
                impl.presentLoginScreen(activity, IAMOAuth2SDKImpl.tokenCallback!!, promptOnly = promptOnly!!)
            } else if (1 == urlFor) {
                val sdk = IAMOAuth2SDK.getInstance(activity) as IAMOAuth2SDKImpl
                sdk.presentSignInScreen(activity, IAMOAuth2SDKImpl.tokenCallback)
            }
        }
    }

    interface ServiceCallback {
        val hostActivity: ChromeTabActivity
    }

    companion object {
        @JvmStatic
        fun startWebView(activity: ChromeTabActivity?, url: String?, urlFor: Int) {
            val intent = Intent(activity, WebViewActivity::class.java).apply {
                putExtra("com.zoho.accounts.url", url)
                putExtra("com.zoho.accounts.url_for", urlFor)
            }
            startActivityFromContext(activity, intent)
        }

        @JvmStatic
        fun startActivityFromContext(context: Context?, intent: Intent) {
            if (context is Activity) {
                context.startActivity(intent)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context!!.startActivity(intent)
            }
        }
    }
}

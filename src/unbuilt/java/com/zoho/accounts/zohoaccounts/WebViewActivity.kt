/*
 * Hosts a sign-in page in a WebView. onPostCreate takes the page URL from an intent extra, adds
 * query flags, loads the page and installs a client that watches for the configured redirect URL.
 * On a redirect, the URL goes into the activity's intent, web data is cleared,
 * shouldNotifyCallback is turned off and the SDK resumes sign-in. Otherwise onDestroy reports
 * errorCode to the shared token callback, or restarts sign-in after a data-center switch. urlFor,
 * shouldNotifyCallback and errorCode are the state that the click listeners share with this
 * activity.
 */
package com.zoho.accounts.zohoaccounts

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.zoho.`in`.pay.R
import windowinsets.InitialPaddingInsetsListener

class WebViewActivity: AppCompatActivity() {
    var webView:WebView? = null
    var dcSwitchView: ImageView? = null
    var feedbackView: ImageView? = null
    /**
     * Read from the url_for extra in onPostCreate, and -1 when the extra is absent. Only 0 and 1
     * have special handling.
     */
    var urlFor : Int = 0
    /**
     * Cleared once the redirect URL is captured, so onDestroy then neither reports an error nor
     * restarts sign-in.
     */
    var shouldNotifyCallback = true
    /**
     * Stays user_cancelled unless a listener changes it, so leaving the page any other way reports
     * a cancellation.
     */
    var errorCode: IAMErrorCodes = IAMErrorCodes.user_cancelled

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_ssokit)

        val rootView = findViewById<View>(R.id.parent)
        ViewCompat.setOnApplyWindowInsetsListener(rootView,InitialPaddingInsetsListener(listOf(rootView.paddingLeft,rootView.paddingTop,rootView.paddingRight,rootView.paddingBottom)))
    }



    override fun onDestroy() {
        super.onDestroy()
        IAMOAuth2SDK.getInstance(applicationContext).setLoggingEnabled(false)
        // Web data is cleared on every destroy. Any failure, including a null webView, is ignored
        // so that the callback logic below still runs.
        try { clearWebData(webView!!) } catch (_: Exception) { }
        if (!shouldNotifyCallback) return
        // After a data-center switch, the url_for extra picks the restart: 0 goes through
        // ChromeTabUtil and 1 starts router sign-in. Any other value, such as -1, restarts
        // nothing.
        if (errorCode == IAMErrorCodes.user_change_dc) {
            val callback = IAMOAuth2SDKImpl.tokenCallback
            when(val openSignInScreenFor = intent.getIntExtra("com.zoho.accounts.url_for",-1)){
                0 -> {
                    ChromeTabUtil().startAuthentication(this,true)
                }
                1 ->{
                    val iamoAuth2SDKImpl = IAMOAuth2SDKImpl.getInstance(applicationContext)
                    iamoAuth2SDKImpl.startRouterSignIn(this,callback)
                }
            }
        } else {
            // Any other exit reports errorCode as a token failure, and nothing happens when no
            // callback is registered.
            val callback = IAMOAuth2SDKImpl.tokenCallback
            if (callback != null) {
                callback.onTokenFetchFailed(errorCode)
                // For user_feedback, the same code is also stored on the SDK's chrome tab activity
                // when one exists.
                if (errorCode == IAMErrorCodes.user_feedback) {
                    val chromeTabsActivity = IAMOAuth2SDKImpl.getInstance(applicationContext).chromeTabActivity
                    chromeTabsActivity?.errorCode = errorCode
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        if (dcSwitchView != null) dcSwitchView!!.visibility = View.GONE
        if (feedbackView != null) feedbackView!!.visibility = View.GONE
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // FLAG_SECURE keeps the sign-in page out of screenshots and the recent-apps preview.
        // onResume sets it again.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        val iamoAuth2SDKImpl = IAMOAuth2SDKImpl.getInstance(this)
        iamoAuth2SDKImpl.setLoggingEnabled(true)
        ChromeTabUtil()
        var storeBundleFromFallback = intent.getStringExtra("com.zoho.accounts.url")
        // Outside the app-auth flow, the custom action bar is hidden. Inside it, a toolbar gets a
        // close icon whose listener clears the app-auth flag and finishes the activity.
        if (!IAMConfig.getInstance().isFromAppAuth) {
            val mActionBar = supportActionBar
            mActionBar?.f()
            val customActionbar = findViewById<RelativeLayout>(R.id.custom_action_bar)
            customActionbar?.visibility = View.GONE
        } else {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            val customActionbar = findViewById<RelativeLayout>(R.id.custom_action_bar)
            customActionbar.visibility = View.VISIBLE
            val screenTitle = ""
            setSupportActionBar(toolbar)
            toolbar.navigationIcon = applicationContext.getDrawable(R.drawable.close_icon)
            toolbar.setNavigationOnClickListener(ToolbarCloseListener(this))
            if ("" != screenTitle) {
                toolbar.title = ""
            }
        }

        urlFor = intent.getIntExtra("com.zoho.accounts.url_for",-1)
        val tempQueryMap = HashMap<String,String>()
        val dc = IAMConfig.getInstance().loginModel.dc
        // For the China data center, hide_flag=true is queued only when the URL has no hide_flag,
        // so an existing value is kept.
        if(dc == ZIAMDC.CHINA){
            val hideFlagParam = Uri.parse(storeBundleFromFallback).getQueryParameter("hide_flag")
            if(hideFlagParam == null){
                tempQueryMap["hide_flag"] = "true"
            }
        }
        // Only this branch writes tempQueryMap into the URL. For example, a China page with urlFor
        // 0 and neither parameter gains both flags, while with urlFor 1 the URL loads unchanged.
        if (urlFor == 0) {
            if(Uri.parse(storeBundleFromFallback).getQueryParameter("hidegooglesignin") == null)
                tempQueryMap["hidegooglesignin"] = "true"
            storeBundleFromFallback = URLUtils.appendQueryParams(Uri.parse(storeBundleFromFallback),tempQueryMap).toString()
        }
        loadWebView(storeBundleFromFallback)
        val pbar = findViewById<ProgressBar>(R.id.pbProgress)
        val client: WebViewClient = object : WebViewClient() {
            // Older WebView versions call this String overload. A URL that starts with the
            // redirect URL (matched case-sensitively) becomes the intent's data and the SDK
            // resumes sign-in, but the superclass result is still returned.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                val str = IAMConfig.getInstance().redirectUrl
                if (url.startsWith(str!!,false)) {
                    intent.data = Uri.parse(url)
                    shouldNotifyCallback = false
                    clearWebData(webView!!)
                    IAMOAuth2SDK.getInstance(applicationContext).startSignIn(this@WebViewActivity)
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val headers = request.requestHeaders
                val url = request.url.toString()
                val str = IAMConfig.getInstance().redirectUrl
                if (str != null) {
                    if (url.startsWith(str,false)) {
                        val uri = Uri.parse(url)
                        val activityIntent = intent
                        activityIntent.data = uri
                        shouldNotifyCallback = false
                        clearWebData(webView!!)
                        IAMOAuth2SDK.getInstance(applicationContext).startSignIn(this@WebViewActivity)
                        return false
                    }
                }

                // When an MDM token is configured, a request without the X-MDM-Token header is
                // cancelled by returning true and loaded again with the token headers. Requests
                // that already carry the header pass through.
                if (IAMConfig.getInstance().mdmToken != null && (headers == null || !headers.containsKey("X-MDM-Token"))) {
                    view.loadUrl(url, Util.getMdmTokenHeaders(applicationContext))
                    return true
                }
                return false
            }
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                pbar.visibility = View.GONE
            }
            override fun onPageStarted(
                view: WebView,
                url: String,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                pbar.visibility = View.VISIBLE
            }
        }
        webView!!.webViewClient = client
        dcSwitchView = findViewById<ImageView>(R.id.dcSwitch)
        feedbackView = findViewById<ImageView>(R.id.feedback)
        // The click listener is attached only outside app-auth, with switching enabled and more
        // than one supported data center. The icon's visibility is set separately in onResume and
        // onPause.
        if(IAMConfig.getInstance().isDcSwitchEnabled && !IAMConfig.getInstance().isFromAppAuth && IAMConfig.getInstance().supportedDCs.size > 1)
            if (IAMConfig.getInstance().isDcSwitchEnabled) {
                dcSwitchView!!.setOnClickListener(DcSwitchClickListener(this))
            }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(url: String?) {
        webView = findViewById(R.id.wvWebView)
        val webSettings = webView!!.settings
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        val customWebChromeClient = WebChromeClient()
        webView!!.webChromeClient = customWebChromeClient
        // Only this first load gets the MDM headers here. Later navigations get them through
        // shouldOverrideUrlLoading.
        if (IAMConfig.getInstance().mdmToken != null) {
            webView!!.loadUrl(url, Util.getMdmTokenHeaders(applicationContext))
        } else {
            webView!!.loadUrl(url)
        }
    }

    companion object {
        /**
         * Clears the cache, including disk files, then history and form data. It also removes
         * every cookie in the app-wide CookieManager, which affects other WebViews in the process
         * as well, and this removal gives no completion callback.
         */
        fun clearWebData(webView: WebView){
            webView.clearCache(true)
            CookieManager.getInstance().removeAllCookies(null)
            webView.clearHistory()
            webView.clearFormData()
        }
    }


    override fun onResume() {
        super.onResume()
        if (window != null) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        // The switch icon is shown only outside app-auth, for urlFor 0 or 1, with switching
        // enabled and more than one supported data center. For urlFor 1, at least one data center
        // must also have a non-null URL.
        if(!IAMConfig.getInstance().isFromAppAuth && (0 == urlFor || 1 == urlFor)){
            val supportedDCs = IAMConfig.getInstance().supportedDCs
            var should_show_dc_switch = IAMConfig.getInstance().isDcSwitchEnabled && supportedDCs.size > 1
            if(1 == urlFor){
                should_show_dc_switch = should_show_dc_switch && supportedDCs.isNotEmpty() && supportedDCs.any { it.url != null }
            }
            if (dcSwitchView != null && should_show_dc_switch) {
                dcSwitchView!!.visibility = View.VISIBLE
            }
        }
    }
}

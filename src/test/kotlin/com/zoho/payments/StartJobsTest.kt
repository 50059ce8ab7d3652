package com.zoho.payments

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.MotionEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import app.activity.actions.LinkUtils
import app.checkout.CheckoutViewModel
import app.checkout.OrderDetailViewModel
import app.checkout.ShopProductDetailViewModel
import app.checkout.TerminalDetailViewModel
import app.checkout.TerminalViewModel2
import app.dashboard2.DashboardViewModel
import app.payments.comments.CommentsViewModel
import app.payments.comments.EmailReceiptViewModel
import app.payments.comments.PaymentDetailsViewModel
import app.payments.comments.PaymentsListViewModel
import app.refund.create.ConfirmRefundViewModel
import app.refund.create.CreateRefundViewModel
import pagecontext.PageContextViewModel
import paymentlinks.viewmodel.CreatePaymentLinkViewModel
import paymentlinks.viewmodel.PaymentLinksListViewModel
import paymentlinks.viewmodel.PaymentLinksViewModel
import app.payments.session.PaymentsUtil
import applock.LockLifecycleCallbacks
import applock.AppLockLifecycleObserver as AppLockObserver
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.applock.PasscodeLockActivity
import com.zoho.payments.AppHarness.ORG_ID
import com.zoho.payments.AppHarness.ORG_NAME
import com.zoho.payments.AppHarness.app
import com.zoho.payments.zplibrary.base.appmeta.model.MetaAccountStatus
import com.zoho.payments.zplibrary.base.appmeta.model.ServiceMeta
import com.zoho.payments.zplibrary.base.appmeta.model.SharedMeta
import config.AppConfig
import errors.ErrorType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The app's start (issue 3), jobs 5, 6, 8-13, 16-18 (jobs 14 and 15: PushTest; 1-4 and 7: AppStartTest). */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val server = AppHarness.server().start()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun prefs() = app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)

    private fun signedIn() = IAMOAuth2SDK.getInstance(app).isSignedIn()

    /** AppCompat keeps the delegates of all activities not destroyed in a static set; under Robolectric it still holds
     *  earlier tests' activities (on a device they ended with their process), and a night-mode change recreates them. */
    private fun forgetEarlierTestsActivities() = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        .apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }

    /** Job 5: app meta lists services, neither of the two the app checks → account setup. */
    @Test
    fun accountWithoutPaymentsServiceOpensCompleteAccountSetup() {
        server.orgs[ORG_ID]!!.appmeta.sharedMeta = SharedMeta(listOf(ServiceMeta("ZohoBooks", "completed")))
        AppHarness.signIn(orgId = ORG_ID)
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, "Complete your account setup", 20))
    }

    /** Job 6: an account status outside the list → video KYC. */
    @Test
    fun accountWithKycPendingOpensCompleteVideoKyc() {
        server.orgs[ORG_ID]!!.appmeta.account!!.status = MetaAccountStatus("pending", true, "vkyc_pending")
        AppHarness.signIn(orgId = ORG_ID)
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, "Complete your video KYC", 20))
    }

    /** Job 8: the error screen's Contact support writes to support; without a mail app, a toast. */
    @Test
    fun errorScreenContactSupportWritesToSupportElseToasts() {
        server.failureStatus = 500
        AppHarness.signIn(orgId = ORG_ID)
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, "Unable to load details", 20))
        StartSteps.started(activity)
        StartSteps.installedFromFile()
        AppHarness.click(activity, "Contact support")
        val mail = StartSteps.started(activity).single()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf("support@localhost"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(app.getString(com.zoho.`in`.pay.R.string.account_loading_failed_query)))

        shadowOf(app).checkActivities(true)
        AppHarness.click(activity, "Contact support")
        assertEquals("No email app found. Please write to us at support@localhost", ShadowToast.getTextOfLatestToast())
    }

    /** Job 9: the error screen's Log out signs out, clears the org and the app lock, and restarts MainActivity;
     *  a failed logout says so and keeps the user. */
    @Test
    fun errorScreenLogoutSignsOutClearsAndRestarts() {
        server.failureStatus = 500
        AppHarness.signIn(orgId = ORG_ID)
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, "Unable to load details", 20))
        // Error path: the logout fails (sign-in server out of reach) → "Logout Failed", still signed in.
        val sdk = IAMOAuth2SDK.getInstance(app) as IAMOAuth2SDKImpl
        sdk.serverReachable = false
        try {
            AppHarness.click(activity, "Log out")
            assertTrue(AppHarness.idleUntil { StartSteps.alertDialogs("Logout Failed").isNotEmpty() })
            assertTrue(signedIn())
            assertFalse(PaymentsUtil.progressDialog.isShowing)
        } finally {
            sdk.serverReachable = true
        }
        StartSteps.alertDialogs("Logout Failed").single().dismiss()
        AppHarness.click(activity, "Log out")
        assertTrue(AppHarness.idleUntil { !signedIn() && prefs().getString("org_id", null) == null })
        // The logout clears ServicePrefs (org_id) first, then the lock settings, on a coroutine the app does not
        // wait for: wait for HIDE_FROM_RECENTS, written last.
        AppHarness.idleUntil { app.getSharedPreferences("PasscodeSettings", 0).contains("HIDE_FROM_RECENTS") }
        assertEquals(0, app.getSharedPreferences("PasscodeSettings", 0).getInt("PASSCODE_STATUS", -1))
        assertTrue(StartSteps.started(activity).any { it.component?.className == MainActivity::class.java.name })
    }

    /** Job 10: requests carry the session (token, org, agent, source); a sign-in ended elsewhere → UNAUTHORIZED. */
    @Test
    fun requestsCarryTheSessionAndAnEndedSignInShowsUnauthorized() {
        AppHarness.signIn(orgId = ORG_ID)
        val sdk = IAMOAuth2SDK.getInstance(app) as IAMOAuth2SDKImpl
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, ORG_NAME, 20))
        val request = server.requests.first { it.path == "appmeta" }
        assertEquals("Zoho-oauthtoken " + sdk.getAccessToken(sdk.currentUser!!, null), request.headers["authorization"])
        assertEquals(ORG_ID, request.accountId)
        assertEquals(app.accountManager.userAgent, request.headers["user-agent"])
        assertEquals("zpandroid", request.headers["x-zp-source"])

        sdk.endSignInElsewhere()
        server.requests.clear()
        val second = AppHarness.start().get()
        assertTrue(AppHarness.shows(second, "Unable to load details", 20))
        assertEquals(ErrorType.UNAUTHORIZED.message, ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests.first { it.path == "appmeta" }.headers["authorization"].isNullOrBlank())
    }

    /** Job 11: the app-meta holder keeps the loaded Appmeta and Meta; sign-out clears them. */
    @Test
    fun loadedAppMetaAndMetaAreHeldUntilSignOut() {
        AppConfig.clear()
        AppHarness.signIn(orgId = ORG_ID)
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.idleUntil(20) { AppConfig.meta != null && AppConfig.appMeta != null })
        assertEquals(ORG_NAME, AppConfig.appMeta!!.companyName)
        assertEquals(listOf("INR"), AppConfig.meta!!.currencies)
        PaymentsUtil.performLogout(activity)
        assertTrue(AppHarness.idleUntil { AppConfig.appMeta == null && AppConfig.meta == null })
    }

    /** Job 12: the stored theme sets the night mode at start; none stored → follow the system. */
    @Test
    fun storedThemeSetsTheNightModeAtStart() {
        forgetEarlierTestsActivities()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        for ((theme, mode) in listOf("DARK" to AppCompatDelegate.MODE_NIGHT_YES, "LIGHT" to AppCompatDelegate.MODE_NIGHT_NO,
                                     "SYSTEM" to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)) {
            prefs().edit().putString("app_theme", theme).commit()
            stopKoin()
            app.onCreate()
            assertEquals(theme, mode, AppCompatDelegate.getDefaultNightMode())
        }
    }

    /** Job 13: Koin holds every ViewModel a screen asks for with koinViewModel(). */
    @OptIn(KoinInternalApi::class)
    @Test
    fun koinResolvesEveryScreensViewModel() {
        AppHarness.signIn(orgId = null)
        val activity = AppHarness.start().get()
        val koin = GlobalContext.get()
        listOf<KClass<out ViewModel>>(
            DashboardViewModel::class, PageContextViewModel::class, TerminalViewModel2::class,
            PaymentDetailsViewModel::class, EmailReceiptViewModel::class, CommentsViewModel::class,
            PaymentsListViewModel::class, CreateRefundViewModel::class, ConfirmRefundViewModel::class,
            TerminalDetailViewModel::class, CheckoutViewModel::class, OrderDetailViewModel::class,
            ShopProductDetailViewModel::class, PaymentLinksListViewModel::class, PaymentLinksViewModel::class,
            CreatePaymentLinkViewModel::class,
        ).forEach {
            // As koinViewModel() does: through the screen's ViewModelStore and creation extras (SavedStateHandle).
            assertNotNull(it.simpleName, resolveViewModel(it, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, koin.scopeRegistry.rootScope, null))
        }
    }

    /** Job 16: windows are secure; a touch through an overlay is refused and the restricted screen shows. */
    @Test
    fun windowsAreSecureAndObscuredTouchesShowTheRestrictedScreen() {
        AppHarness.signOut()
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, "Get started"))
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        StartSteps.touch(activity)
        assertFalse("Screen capture restricted" in AppHarness.texts(activity))
        assertFalse(StartSteps.touch(activity, MotionEvent.FLAG_WINDOW_IS_OBSCURED))
        assertTrue(AppHarness.shows(activity, "Screen capture restricted"))
    }

    /** Job 17: each touch re-arms the idle timer; the first touch after it has run out locks. */
    @Test
    fun touchesReArmTheIdleLockAndATouchAfterTheTimeoutLocks() {
        AppHarness.signIn(orgId = null)
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, ORG_NAME))
        fun locked() = StartSteps.started(activity).any { it.component?.className == PasscodeLockActivity::class.java.name }
        locked()
        // ProcessLifecycleOwner is one per process and counts the activities of earlier tests (Robolectric makes a
        // new Application per test and stops none), so it tells the app's observer of this start as it would.
        val saved = listOf(AppLockObserver.inForeground, AppLockObserver.justStarted)
        val savedActive = LockLifecycleCallbacks.lastActiveTime
        try {
            AppLockObserver().onEnterForeground()
            StartSteps.touch(activity)
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMinutes(4))
            StartSteps.touch(activity)
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMinutes(4))
            assertFalse(locked())
            ShadowSystemClock.advanceBy(Duration.ofMinutes(6))
            StartSteps.touch(activity)
            assertTrue(LockLifecycleCallbacks.resetOnTimeout)
            assertTrue(locked())
        } finally {
            AppLockObserver.inForeground = saved[0]
            AppLockObserver.justStarted = saved[1]
            LockLifecycleCallbacks.lastActiveTime = savedActive
            LockLifecycleCallbacks.resetOnTimeout = false
        }
    }

    /** Job 18: links open in a Custom Tab, else a chooser, else a toast; copying puts text on the clipboard. */
    @Test
    fun openUrlFallsBackToAChooserThenAToastAndCopyUsesTheClipboard() {
        AppHarness.signOut()
        val activity = AppHarness.start().get()
        val url = "https://localhost/help"
        shadowOf(app).checkActivities(true)
        LinkUtils.openUrl(activity, url)
        assertEquals("No browser found", ShadowToast.getTextOfLatestToast())

        val pm = shadowOf(app.packageManager)
        val chooser = ComponentName(app.packageName, "Chooser")
        pm.addActivityIfNotPresent(chooser)
        pm.addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        StartSteps.started(activity)
        LinkUtils.openUrl(activity, url)
        val chosen = StartSteps.started(activity).single()
        assertEquals(Intent.ACTION_CHOOSER, chosen.action)
        assertEquals(url, (chosen.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!.dataString)

        val browser = ComponentName(app.packageName, "Browser")
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        LinkUtils.openUrl(activity, url)
        val tab = StartSteps.started(activity).single()
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(url, tab.dataString)
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))

        LinkUtils.copyToClipboard(activity, "pay_123")
        assertEquals("pay_123", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
    }
}

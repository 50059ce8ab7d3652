package com.zoho.payments

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.payments.AppHarness.ORG_ID
import com.zoho.payments.AppHarness.app
import login.LoginTokenCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import pushstandin.PushStandIn

/** Sign-in (issue 7), jobs 2, 3 and 7 (job 5: StartJobsTest job 10; job 6: PushTest). */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = AppHarness.server().start()
    /**
     * This is a getter, so each access fetches the SDK instance again; the cast exposes the test
     * hooks signInLocation and isSignedIn.
     */
    private val sdk get() = IAMOAuth2SDK.getInstance(app) as IAMOAuth2SDKImpl

    @After
    fun tearDown() {
        // The SDK instance and PushStandIn's flag are process-wide, so the values changed by a
        // test are restored for the next one.
        sdk.signInLocation = IAMOAuth2SDKImpl.LOCAL_LOCATION
        PushStandIn.playServicesAvailable = true
        server.stop()
        stopKoin()
    }

    private fun prefs() = app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)

    /** Job 2: Contact us on the "Login failed" dialog (error code, then bad token) mails support; no mail app → toast. */
    @Test
    fun contactUsAfterAFailedSignInMailsSupportElseToasts() {
        AppHarness.signOut()
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, "Sign in"))
        val failed = "We could not sign you in. Please contact support if the problem continues."
        // The result is dropped here, so the later call's single() is expected to see only the
        // mail Intent started by the dialog tap.
        StartSteps.started(activity)
        StartSteps.installedFromFile()

        // The error is fed straight to the callback, so no real token request is needed to bring
        // up the failure dialog.
        LoginTokenCallback(activity) {}.onError(IAMErrorCodes.invalid_authtoken)
        StartSteps.alertDialogs(failed).single().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val mail = StartSteps.started(activity).single()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("support@localhost"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Login failed", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body must contain the error's description followed by a blank line.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Invalid auth token\n\n"))

        // With no activity able to take the mail Intent, the same button must fall back to a toast
        // that names the support address.
        shadowOf(app).checkActivities(true)
        // A token with an empty value and an unauthorised-user error is the second route to the
        // same dialog; last() picks the newest of the matching dialogs.
        LoginTokenCallback(activity) {}.onSuccess(IAMToken("", IAMErrorCodes.UNAUTHORISED_USER))
        StartSteps.alertDialogs(failed).last().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("No email app found. Please write to us at support@localhost", ShadowToast.getTextOfLatestToast())
    }

    /** Job 3: a user outside the India data centre is signed out, local data cleared, and told; OK restarts. */
    @Test
    fun signInOutsideIndiaSignsOutAndSaysTheAppIsUnavailable() {
        AppHarness.signOut()
        // An org is stored first so the test can check that sign-out clears it.
        prefs().edit().putString("org_id", ORG_ID).commit()
        sdk.signInLocation = "zoho.com.localhost"
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, "Sign in"))
        AppHarness.click(activity, "Sign in")
        // idleUntil keeps running the looper until the dialog text shows, because the sign-out and
        // the dialog follow asynchronously.
        assertTrue(AppHarness.idleUntil { "This app is not available in your region yet." in StartSteps.dialogTexts() })
        assertTrue(AppHarness.idleUntil { !sdk.isSignedIn() && prefs().getString("org_id", null) == null })
        StartSteps.started(activity)
        StartSteps.tapInDialog("Contact support")
        assertEquals(Intent.ACTION_SENDTO, StartSteps.started(activity).single().action)
        StartSteps.tapInDialog("OK")
        // OK relaunches MainActivity.
        assertEquals(MainActivity::class.java.name, StartSteps.started(activity).single().component?.className)
    }

    /** Job 7: a failed automatic verification prompts once; Proceed verifies with the user's confirmation. */
    @Test
    fun failedSilentVerificationPromptsOnceAndProceedVerifies() {
        val title = "We could not complete the security setup for this device. Do you want to try again?"
        AppHarness.signIn(orgId = null)
        // With no stored registration id and Play services off, the automatic verification fails.
        prefs().edit().remove("gcm_registration_id").commit()
        PushStandIn.playServicesAvailable = false
        AppHarness.start()
        assertTrue(AppHarness.idleUntil { StartSteps.alertDialogs(title).isNotEmpty() })
        val prompt = StartSteps.alertDialogs(title).single()
        // A second start must not add another prompt; the list still holds only the first dialog.
        AppHarness.start()
        AppHarness.idleUntil(2)
        assertEquals(listOf(prompt), StartSteps.alertDialogs(title))

        // The positive button is the one the prompt's Proceed step uses.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        AppHarness.idleUntil(1)
        assertTrue(StartSteps.enhanced())
        assertFalse(prompt.isShowing)
    }
}

/*
 * Drives the app under Robolectric against AppHarness's local server. It checks sign-in, the
 * organisation list, copying an account id, the app-lock prompt and sign-out from settings. Each
 * test signs in as needed, starts the activity, and finds and clicks text on screen. It then
 * checks shared preferences, the account manager, the server's recorded requests, toasts or
 * started intents. JUnit makes a new instance per test, so each test starts its own server, and
 * tearDown stops it and Koin afterwards.
 */
package com.zoho.payments

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.applock.PasscodeLockActivity
import com.zoho.payments.AppHarness.ORG_ID
import com.zoho.payments.AppHarness.ORG_NAME
import com.zoho.payments.AppHarness.app
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Sign-in (issue 7), organisations (issue 8), settings' sign-out (issue 14), enabling the app lock (issue 15). */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    private val server = AppHarness.server().start()

    @After
    fun tearDown() {
        server.stop()
        // Koin is stopped so the next test's app can start its own Koin context; starting one
        // while another is running fails.
        stopKoin()
    }

    /**
     * Finds the first ViewRootForTest by a depth-first walk of the view tree, then flattens its
     * unmerged semantics tree; a view with no compose root gives an empty list.
     */
    private fun semantics(view: View): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = when (v) {
            is ViewRootForTest -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
            else -> null
        }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return root(view)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
    }

    /**
     * Gathers the Text of this node and of all its descendants, so a clickable row matches text
     * held by any child inside it.
     */
    private fun SemanticsNode.texts(): List<String> =
        (listOf(this) + descendants(this)).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun descendants(n: SemanticsNode): List<SemanticsNode> = n.children.flatMap { listOf(it) + descendants(it) }

    private fun tap(node: SemanticsNode) {
        // Runs the node's click action directly, then drains the main looper so the resulting work
        // finishes before the next assertion.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** The open dialog window's clickable node holding [text]. */
    private fun tapInDialog(text: String) = tap(
        semantics(ShadowDialog.getLatestDialog().window!!.decorView).first {
            // first throws when no clickable node in the latest dialog holds the text, so a
            // missing button fails the test here.
            it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.texts()
        }
    )

    private fun prefs() = app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)

    private fun signedIn() = IAMOAuth2SDK.getInstance(app).isSignedIn()

    @Test
    fun signInOnTheLoginScreenSignsInAndAsksToEnableTheAppLock() {
        // The sign-in stand-in is one instance per process: end an earlier test's sign-in.
        IAMOAuth2SDK.getInstance(app).run { currentUser?.let { removeUser(it) } }
        // get() gives the started activity.
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, "Sign in"))
        AppHarness.click(activity, "Sign in")
        assertTrue(AppHarness.shows(activity, "Enable app lock"))
        assertTrue(signedIn())
        assertTrue(app.accountManager.serviceUrl.endsWith(".zoho.in.localhost"))
    }

    @Test
    fun enableAppLockStartsThePasscodeScreenToSetAPin() {
        AppHarness.signIn(lockSet = false)
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, "Enable app lock"))
        AppHarness.click(activity, "Enable app lock")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PasscodeLockActivity::class.java.name, started.component?.className)
        // The default 0 makes a missing extra fail this check.
        assertEquals(155, started.getIntExtra("INTENT_STARTED_FROM", 0))
    }

    @Test
    fun choosingAnOrganisationStoresItLoadsItsAppMetaAndOpensTheDashboard() {
        // Without a stored organisation, the app opens on the organisation list, as the next
        // assertion checks.
        AppHarness.signIn(orgId = null)
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, ORG_NAME))
        AppHarness.click(activity, ORG_NAME)
        assertTrue(AppHarness.shows(activity, "Home", 20))
        assertEquals(ORG_ID, prefs().getString("org_id", null))
        assertEquals(ORG_ID, app.accountManager.orgId)
        // The dashboard alone is not enough: the server must also have seen an appmeta request for
        // the chosen account.
        assertTrue(server.requests.any { it.path == "appmeta" && it.accountId == ORG_ID })
    }

    @Test
    fun choosingAnOrganisationWhoseAppMetaFailsToastsAndStaysOnTheList() {
        AppHarness.signIn(orgId = null)
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, ORG_NAME))
        // Set after the list has loaded, so only the requests made from here on, including
        // appmeta, get a 500.
        server.failureStatus = 500
        AppHarness.click(activity, ORG_NAME)
        assertTrue(AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() != null })
        // The org id is saved even though appmeta failed and the dashboard never opened.
        assertEquals(ORG_ID, prefs().getString("org_id", null))
        assertFalse("Home" in AppHarness.texts(activity))
        assertTrue(ORG_NAME in AppHarness.texts(activity))
    }

    @Test
    fun copyIconPutsTheAccountIdOnTheClipboard() {
        AppHarness.signIn(orgId = null)
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, ORG_NAME))
        // The copy icon: the clickable node without text inside the organisation's row.
        fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null
        val row = semantics(activity.window.decorView).first { it.clickable() && ORG_NAME in it.texts() }
        // single fails the test when the row holds no such node or more than one.
        tap(descendants(row).single { it.clickable() && it.texts().isEmpty() })
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("Account ID", clip.description.label)
        assertEquals(ORG_ID, clip.getItemAt(0).text)
        assertEquals("Account ID copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun settingsSignOutAsksFirstCancelKeepsTheUserAndConfirmSignsOut() {
        AppHarness.signIn(orgId = ORG_ID)
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, "Home", 20))
        AppHarness.click(activity, "Settings")
        assertTrue(AppHarness.shows(activity, "Switch account"))
        AppHarness.click(activity, "Sign out")
        tapInDialog("Cancel")
        // After Cancel, the dialog must be closed with nothing changed: still signed in, and no
        // activity started.
        AppHarness.idleUntil(2)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(signedIn())
        assertNull(shadowOf(activity).nextStartedActivity)
        AppHarness.click(activity, "Sign out")
        tapInDialog("Sign out")
        // Polled because the sign-out and the clearing of the stored org id finish asynchronously
        // after the confirm tap.
        assertTrue(AppHarness.idleUntil { !signedIn() && prefs().getString("org_id", null) == null })
        // The lock settings are cleared next, on a coroutine the app does not wait for: let it end before the
        // next test's app starts (PreferenceStore.app would then point there).
        assertTrue(AppHarness.idleUntil { app.getSharedPreferences("PasscodeSettings", 0).contains("HIDE_FROM_RECENTS") })
        // After sign-out, the app starts MainActivity again.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}

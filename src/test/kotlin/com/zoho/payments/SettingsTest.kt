/*
 * Checks the Settings tab and the screens it opens under Robolectric: the profile card, account
 * switching, privacy and policy pages, the rating and feedback flow, the theme dialog and the help
 * tiles. Most tests sign in, start MainActivity through AppHarness and tap rows by their visible
 * text. The tests then either read the Intent the tap queued with
 * shadowOf(activity).nextStartedActivity, or build the target activity from that same Intent to
 * drive it further. Shared preferences act as both input and output, so each test seeds or checks
 * them around the tap. AppCompat's global night mode is also shared, so the theme test resets it
 * when it ends.
 */
package com.zoho.payments

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.chip.ChipGroup
import com.zoho.applock.PasscodeSettingsActivity
import com.zoho.`in`.pay.R
import com.zoho.payments.AppHarness.ORG_ID
import com.zoho.payments.AppHarness.app
import com.zoho.payments.base.PaymentsRatingActivity
import com.zoho.payments.screens.settings.privacySettings.PrivacySettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Settings (issue 14): profile, switch account, privacy and policies, rating and feedback, theme, help. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Runs as a field initialiser, so JUnit's new instance per test gives each test its own
     * running server, which tearDown stops.
     */
    private val server = AppHarness.server().start()

    @After
    fun tearDown() {
        server.stop()
        // The Application starts Koin again for each test, and Koin refuses to start while an
        // earlier instance is still running.
        stopKoin()
    }

    /** AppCompat keeps the delegates of all activities not destroyed in a static set; under Robolectric it still holds
     *  earlier tests' activities (on a device they ended with their process), and a night-mode change recreates them. */
    private fun forgetEarlierTestsActivities() = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        .apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }

    /** Signed in with the org chosen, on the Settings tab. */
    private fun openSettings(): MainActivity {
        // The sign-in with the org already chosen lets start land on Home rather than on the
        // sign-in or org screens; 20 bounds how long shows waits for the first render.
        AppHarness.signIn(orgId = ORG_ID)
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, "Home", 20))
        AppHarness.click(activity, "Settings")
        assertTrue(AppHarness.shows(activity, "Switch account"))
        return activity
    }

    /**
     * The caller can pass the exact Intent that Settings started, so the screen is built with the
     * extras a real launch would carry.
     */
    private fun privacyScreen(intent: Intent = Intent(app, PrivacySettingsActivity::class.java)) =
        Robolectric.buildActivity(PrivacySettingsActivity::class.java, intent).setup()

    /**
     * The default Intent carries is_from_settings_screen=true, like the one Rate us sends, so both
     * entry paths build the same variant of the screen.
     */
    private fun ratingScreen(intent: Intent = Intent(app, PaymentsRatingActivity::class.java).putExtra("is_from_settings_screen", true)) =
        Robolectric.buildActivity(PaymentsRatingActivity::class.java, intent).setup().get()

    /**
     * This flattens the tree depth-first with each node before its children; a root with children
     * A (which has A1) and B gives [root, A, A1, B].
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun dialogNodes(): List<SemanticsNode> {
        // This searches the view hierarchy depth-first for the first view that exposes the Compose
        // test root, and returns null when there is none.
        fun root(v: View): ViewRootForTest? = when (v) {
            is ViewRootForTest -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
            else -> null
        }
        // The tree is unmerged so each radio button keeps its own Role and OnClick and is not
        // folded into its row; a dialog with no Compose content yields an empty list.
        return root(ShadowDialog.getLatestDialog().window!!.decorView)?.let { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
    }

    // Job 1
    @Test
    fun profileCardShowsTheSignedInUserAndAccount() {
        // The label and the value are separate text entries, so the assertions below check the
        // label prefix and the exact value independently.
        val texts = AppHarness.texts(openSettings())
        assertTrue(texts.toString(), "Local Merchant" in texts)
        assertTrue(texts.toString(), "merchant@zoho.in.localhost" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("User ID") } && "1000" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Payments account ID") } && ORG_ID in texts)
    }

    // Job 2
    @Test
    fun switchAccountRowOpensTheOrganisationList() {
        val activity = openSettings()
        AppHarness.click(activity, "Switch account")
        assertTrue(AppHarness.shows(activity, app.getString(R.string.select_account)))
    }

    // Job 3
    @Test
    fun privacyRowOpensPrivacySettingsWithTheLockStatus() {
        val activity = openSettings()
        // This is written before the row is tapped so the privacy screen reads the seeded lock
        // setting on its first render.
        app.getSharedPreferences("PasscodeSettings", 0).edit().putInt("WHICH_LOCK_STATUS", 3).commit()
        AppHarness.click(activity, "Privacy and security")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PrivacySettingsActivity::class.java.name, started.component?.className)
        // The activity is built from the captured Intent rather than a fresh one, so it starts
        // exactly as the tap asked.
        val privacy = privacyScreen(started)
        val status = privacy.get().requireViewById<TextView>(R.id.settings_app_lock_status)
        assertEquals("On, after 10 minutes", status.text.toString())
        // Changing PASSCODE_STATUS after creation and then cycling pause/resume shows the status
        // line is re-read on resume, not only in onCreate.
        app.getSharedPreferences("PasscodeSettings", 0).edit().putInt("PASSCODE_STATUS", 0).commit()
        privacy.pause().resume()
        assertEquals("Off", status.text.toString())
        privacy.get().requireViewById<View>(R.id.settings_app_lock_layout).performClick()
        assertEquals(PasscodeSettingsActivity::class.java.name, shadowOf(privacy.get()).nextStartedActivity.component?.className)
        // The first ImageButton among the toolbar's children is taken as the navigation button;
        // tapping it must finish the screen.
        val toolbar = privacy.get().requireViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().first().performClick()
        assertTrue(privacy.get().isFinishing)
    }

    // Job 4
    @Test
    fun policyRowsOpenTheirPagesOrToastWithoutABrowser() {
        val privacy = privacyScreen().get()
        // Each tap is followed by taking the queued Intent, so the three URLs line up with the
        // rows in this order.
        val rows = listOf(R.id.settings_privacy_policy_layout, R.id.settings_greivance_policy_layout, R.id.settings_terms_of_service_layout)
        val pages = rows.map { row ->
            privacy.requireViewById<View>(row).performClick()
            shadowOf(privacy).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString!!
        }
        // The set size of 3 proves no two rows open the same page.
        assertTrue(pages.toString(), pages.all { it.startsWith("https://") } && pages.toSet().size == 3)
        // With activity checking on, Robolectric throws ActivityNotFoundException for an Intent
        // nothing resolves, which sends the tap down its no-browser toast path.
        shadowOf(app).checkActivities(true)
        privacy.requireViewById<View>(R.id.settings_privacy_policy_layout).performClick()
        assertEquals(app.getString(R.string.no_browser), ShadowToast.getTextOfLatestToast())
    }

    // Job 5
    @Test
    fun rateUsOpensTheRatingDialogAndGoodLeadsToTheStore() {
        val activity = openSettings()
        // A non-zero score is seeded so the assertion below shows that tapping Rate us resets it
        // to 0.
        app.getSharedPreferences("UserPrefs", 0).edit().putInt("current_rating_score", 4).commit()
        AppHarness.click(activity, "Rate us")
        assertEquals(0, app.getSharedPreferences("UserPrefs", 0).getInt("current_rating_score", -1))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentsRatingActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("is_from_settings_screen", false))
        val rating = ratingScreen(started)
        // When the screen is opened from Settings it hides its rate-later option.
        assertEquals(View.GONE, rating.requireViewById<View>(R.id.rate_later_layout).visibility)
        rating.requireViewById<View>(R.id.good_text_tv).performClick()
        assertEquals(View.VISIBLE, rating.requireViewById<View>(R.id.rating_layout).visibility)
        // Back from the star rating step returns to the emotion choice and does not close the
        // screen.
        rating.onBackPressed()
        assertEquals(View.VISIBLE, rating.requireViewById<View>(R.id.emotions_layout).visibility)
        assertFalse(rating.isFinishing)
        rating.requireViewById<View>(R.id.good_text_tv).performClick()
        // Good must be tapped again because back returned to the emotion step.
        rating.requireViewById<View>(R.id.rate_us_btn).performClick()
        assertTrue(app.getSharedPreferences("UserPrefs", 0).getBoolean("app_rate_dont_show_again", false))
        val store = shadowOf(rating).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + app.packageName, store.dataString)
        assertTrue(rating.isFinishing)
    }

    // Job 6
    @Test
    fun feedbackFromTheRatingDialogMailsTheTypedTextOnly() {
        // This gives the package manager an install-source record with no installer for the app's
        // own package before any feedback mail is built.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        val bad = ratingScreen()
        bad.requireViewById<View>(R.id.bad_text_tv).performClick()
        assertEquals(View.VISIBLE, bad.requireViewById<View>(R.id.feedback_layout).visibility)
        val chips = bad.requireViewById<ChipGroup>(R.id.feedback_type_chip_group)
        assertEquals(View.VISIBLE, chips.visibility)
        bad.requireViewById<EditText>(R.id.feedback_et).setText("Slow to load")
        // The chip is checked after the text is typed; the body must start with the typed text,
        // followed by the rating and the chip's type.
        chips.check(R.id.others_chip)
        bad.requireViewById<View>(R.id.send_feedback_btn).performClick()
        val mail = shadowOf(bad).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.startsWith("Slow to load") && "Rating - Bad" in body && "Feedback type - Others" in body)
        assertTrue(bad.isFinishing)

        // A second rating screen, built from the default Intent, covers the Okay path
        // independently of the Bad one.
        val okay = ratingScreen()
        okay.requireViewById<View>(R.id.okay_text_tv).performClick()
        // Unlike Bad, Okay hides the feedback-type chips.
        assertEquals(View.GONE, okay.requireViewById<View>(R.id.feedback_type_chip_group).visibility)
        // Text of only spaces counts as empty: nothing is mailed, yet the screen still finishes.
        okay.requireViewById<EditText>(R.id.feedback_et).setText("  ")
        okay.requireViewById<View>(R.id.send_feedback_btn).performClick()
        assertNull(shadowOf(okay).nextStartedActivity)
        assertTrue(okay.isFinishing)
    }

    // Job 7
    @Test
    fun themeRowChoosesTheThemeAndStoresIt() {
        // Switching to dark mode recreates every activity AppCompat still tracks, so stale
        // activities from earlier tests are dropped first.
        forgetEarlierTestsActivities()
        val activity = openSettings()
        AppHarness.click(activity, "Theme")
        // Dismissed: nothing changes.
        ShadowDialog.getLatestDialog().onBackPressed()
        ShadowLooper.idleMainLooper()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(app.getSharedPreferences("ServicePrefs", 0).getString("app_theme", null))
        AppHarness.click(activity, "Theme")
        val options = dialogNodes()
        assertTrue(options.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
            .containsAll(listOf("SYSTEM", "LIGHT", "DARK")))
        val radios = options.filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }
        assertEquals(3, radios.size)
        // The third radio in tree order is invoked directly through its semantics action; its
        // choice is expected to be DARK.
        radios[2].config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals("DARK", app.getSharedPreferences("ServicePrefs", 0).getString("app_theme", null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The default night mode is process-wide, so it is reset to follow-system for the tests
        // that run after this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    // Job 8
    @Test
    fun helpTilesOpenTheHelpPageAndContactUsMailsSupport() {
        // An install-source record is registered before the Contact us mail is built, as in the
        // feedback test.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        val activity = openSettings()
        AppHarness.click(activity, app.getString(R.string.help_documentation))
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.startsWith("https://"))
        AppHarness.click(activity, app.getString(R.string.contact_us))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The support address must be the only recipient.
        assertEquals(app.getString(R.string.support_email_address), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(app.getString(R.string.android_app_feedback) in mail.getStringExtra(Intent.EXTRA_TEXT)!!)
    }
}

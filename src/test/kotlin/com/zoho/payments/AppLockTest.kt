/*
 * Drives the app lock under Robolectric: the PIN lock screen, the lock settings screen,
 * MainActivity's lock on return and its account gate pages. Each test starts from statics reset in
 * freshProcess and prefs written through PreferenceStore or AppHarness.signIn. It then builds the
 * activities it needs and checks what they store in the "PasscodeSettings" prefs, start or finish.
 * Activities are built one by one, so a result is handed back to its caller by hand with
 * receiveResult. Process foreground and background events are sent through process(), in the order
 * Android sends them: ON_STOP on leaving, ON_START on return.
 */
package com.zoho.payments

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import applock.AppLockLifecycleObserver
import applock.LockLifecycleCallbacks
import applock.PasscodeCipher
import applock.PreferenceStore
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.applock.PasscodeLockActivity
import com.zoho.applock.PasscodeSettingsActivity
import com.zoho.`in`.pay.R
import com.zoho.payments.AppHarness.ORG_ID
import com.zoho.payments.AppHarness.ORG_NAME
import com.zoho.payments.AppHarness.app
import com.zoho.payments.ui.applock.AppForceLogoutActivity
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/** App lock (issue 15): the PIN lock screen, locking on return, lock settings, account gate pages. */
@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    /**
     * One server per test instance, with ORG_ID already active in its orgs; openGate edits that
     * org's app metadata before the app loads it.
     */
    private val server = AppHarness.server().start()

    @Before
    fun freshProcess() {
        AndroidKeyStoreStandIn.install()
        // The lock's state lives in statics, as in one app process: start each test as a new process does.
        LockLifecycleCallbacks.lockActive = false
        LockLifecycleCallbacks.autoUnlockPending = false
        LockLifecycleCallbacks.onLockScreen = false
        LockLifecycleCallbacks.pendingActivityName = null
        LockLifecycleCallbacks.currentActivityName = null
        // Read from the same SystemClock that ShadowSystemClock.advanceBy moves in Job 2, so time
        // away is counted from this test's clock.
        LockLifecycleCallbacks.lastActiveTime = android.os.SystemClock.elapsedRealtime()
        // Robolectric keeps ProcessLifecycleOwner's activity counts from earlier tests: the process's
        // foreground and background events are sent here as Android sends them.
        process(Lifecycle.Event.ON_STOP)
    }

    /**
     * ProcessLifecycleOwner's lifecycle is a LifecycleRegistry, so the cast lets a test push
     * process events directly; tests send ON_STOP then ON_START around a time jump to act out
     * leaving the app and coming back.
     */
    private fun process(event: Lifecycle.Event) =
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(event)

    @After
    fun tearDown() {
        // Stopped after each test so the next test instance can start its own server.
        server.stop()
        // Clears the global Koin context, so the next test's app start does not find one already
        // running.
        stopKoin()
    }

    /**
     * The prefs file that PreferenceStore writes and AppHarness.signIn also writes PASSCODE_STATUS
     * to; every assertion on lock state reads it back here.
     */
    private fun prefs() = app.getSharedPreferences("PasscodeSettings", 0)

    /**
     * biometricsReady runs on the built but not yet created activity, before setup() drives its
     * lifecycle, so the manager already reports an enrolled fingerprint when the screen's
     * callbacks run.
     */
    private fun lockScreen(intent: Intent, biometrics: Boolean = false): PasscodeLockActivity =
        Robolectric.buildActivity(PasscodeLockActivity::class.java, intent).also { if (biometrics) biometricsReady(it.get()) }.setup().get()

    /**
     * Builds the intent as MainActivity's lock request carries it: Job 2 checks that this extra
     * holds 149.
     */
    private fun lockScreen(from: Int) =
        lockScreen(Intent(app, PasscodeLockActivity::class.java).putExtra("INTENT_STARTED_FROM", from))

    /**
     * Same ordering as the lock screen: the biometric shadow is set before setup() runs the
     * lifecycle.
     */
    private fun settingsScreen(biometrics: Boolean = false): PasscodeSettingsActivity =
        Robolectric.buildActivity(PasscodeSettingsActivity::class.java).also { if (biometrics) biometricsReady(it.get()) }.setup().get()

    /** Taps the digits of [pin] on the pad, then lets the pad's delayed reset run. */
    private fun PasscodeLockActivity.enter(pin: String) {
        // Every key child is cast to TextView, and first() throws when no key shows the digit, so
        // the pad layout must keep one TextView per digit.
        val keys = requireViewById<android.view.ViewGroup>(R.id.passcodeKeypad)
        pin.forEach { digit ->
            (0 until keys.childCount).map { keys.getChildAt(it) as TextView }.first { it.text == digit.toString() }.performClick()
        }
        // Advances the main looper by 500 ms, so messages the pad posts with up to that delay run
        // before the next entry or assertion.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
    }

    private fun PasscodeLockActivity.message() = requireViewById<TextView>(R.id.passcodeMessage).text.toString()

    /** A passcode set as lock settings leaves it. */
    private fun setPin(pin: String) {
        // Stores the PIN encrypted through PasscodeCipher, which tests undo with
        // PasscodeCipher.decrypt(…, false); PASSCODE_STATUS 1 is the same value signIn writes when
        // lockSet is true.
        PreferenceStore.putValue(PasscodeCipher.encrypt(app, pin), 3, "PIN")
        PreferenceStore.putInt(1, "PASSCODE_STATUS")
    }

    /**
     * Robolectric hands out each started-for-result request once and returns null when none is
     * left, so assertNull checks that nothing was started since the last call.
     */
    private fun startedForResult(activity: Activity) = shadowOf(activity).nextStartedActivityForResult

    /** The device has an enrolled fingerprint (the manager is one per context, as on Android). */
    private fun biometricsReady(activity: Activity) {
        // The framework BiometricManager, taken from this activity's context, is the one whose
        // shadow is set here.
        val manager = activity.getSystemService(BiometricManager::class.java)
        val shadow = org.robolectric.shadow.api.Shadow.extract<ShadowBiometricManager>(manager)
        shadow.setCanAuthenticate(true)
    }

    // Job 1
    @Test
    fun enableAppLockSetsTheNewPinEnteredTwiceAndLeavesTheEnableScreen() {
        // lockSet = false leaves PASSCODE_STATUS unwritten, which is what makes MainActivity offer
        // the enable row.
        AppHarness.signIn(orgId = null, lockSet = false)
        val main = AppHarness.start()
        assertTrue(AppHarness.shows(main.get(), "Enable app lock"))
        AppHarness.click(main.get(), "Enable app lock")
        // The lock screen is rebuilt from the plain intent MainActivity started, not from a
        // for-result request.
        val lock = lockScreen(shadowOf(main.get()).nextStartedActivity)
        assertEquals("Enter new passcode", lock.message())
        lock.enter("1234")
        lock.enter("5678")
        // A second entry that differs: the new PIN is asked again, nothing is stored.
        assertEquals("Enter new passcode", lock.message())
        assertFalse(lock.isFinishing)
        assertNull(prefs().getString("PIN", null))
        lock.enter("1234")
        lock.enter("1234")
        assertTrue(lock.isFinishing)
        // The result is read on the lock screen's shadow, since no caller receives it here.
        assertEquals(201, shadowOf(lock).resultCode)
        assertEquals(1, prefs().getInt("PASSCODE_STATUS", -1))
        assertEquals("1234", PasscodeCipher.decrypt(lock, prefs().getString("PIN", null)!!, false))
        // Pausing and resuming is what returning from the lock screen looks like to MainActivity.
        main.pause().resume()
        assertTrue(AppHarness.shows(main.get(), ORG_NAME))
        assertFalse("Enable app lock" in AppHarness.texts(main.get()))
        // No lock time chosen yet: the lock starts at "immediately", so leaving and coming back locks.
        main.pause().stop()
        // The process events come after the activity stops and before it restarts, in Android's
        // order.
        process(Lifecycle.Event.ON_STOP)
        process(Lifecycle.Event.ON_START)
        main.restart().resume()
        // Lets the lock start that MainActivity posts on resume run before the request is read.
        ShadowLooper.idleMainLooper()
        // The safe call turns a missing request into a failed assertion (expected 149, got null)
        // rather than a NullPointerException.
        assertEquals(149, startedForResult(main.get())?.requestCode)
    }

    // Job 2
    @Test
    fun theAppLocksOnReturnAtOnceOrWhenTheChosenTimeHasPassed() {
        AppHarness.signIn(orgId = ORG_ID)
        setPin("1234")
        // 0 is the "immediately" choice, so the first start already locks.
        PreferenceStore.putInt(0, "WHICH_LOCK_STATUS")
        // freshProcess left the process stopped, so it is brought to the foreground before
        // MainActivity starts, as on a cold start.
        process(Lifecycle.Event.ON_START)
        val main = AppHarness.start()
        ShadowLooper.idleMainLooper()
        val locked = startedForResult(main.get())
        assertEquals(PasscodeLockActivity::class.java.name, locked.intent.component?.className)
        assertEquals(149, locked.requestCode)
        assertEquals(149, locked.intent.getIntExtra("INTENT_STARTED_FROM", 0))
        // The PIN is entered on a screen built from the locked request; its result is not passed
        // back, and the next check only needs that no new lock is started on resume.
        lockScreen(locked.intent).enter("1234")
        main.pause().resume()
        assertNull(startedForResult(main.get()))

        // After 1 minute: back within the minute opens unlocked, later locks.
        PreferenceStore.putInt(1, "WHICH_LOCK_STATUS")
        fun awayFor(seconds: Long) {
            main.pause().stop()
            // Idles one second of looper time so the departure time is written; TIME_STATS then
            // holds a positive value.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertTrue(prefs().getLong("TIME_STATS", -1) > 0)
            process(Lifecycle.Event.ON_STOP)
            // Moves SystemClock forward between the background and foreground events, so the app
            // sees exactly this much time away.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds))
            process(Lifecycle.Event.ON_START)
            main.restart().resume()
            ShadowLooper.idleMainLooper()
        }
        // 30 s is under the one minute chosen, so no lock is requested.
        awayFor(30)
        assertNull(startedForResult(main.get()))
        // 61 s is past the minute, so MainActivity requests the lock with code 149 again.
        awayFor(61)
        assertEquals(149, startedForResult(main.get())?.requestCode)
    }

    // Job 2: leaving the lock screen with back closes the app
    @Test
    fun backOnTheLockScreenClosesTheApp() {
        AppHarness.signIn(orgId = ORG_ID)
        setPin("1234")
        PreferenceStore.putInt(0, "WHICH_LOCK_STATUS")
        process(Lifecycle.Event.ON_START)
        val main = AppHarness.start()
        ShadowLooper.idleMainLooper()
        val lock = lockScreen(startedForResult(main.get()).intent)
        // Back on the lock screen finishes it and stores BACK_PRESSED = 1.
        lock.onBackPressed()
        assertTrue(lock.isFinishing)
        assertEquals(1, prefs().getInt("BACK_PRESSED", 0))
        // On resume, MainActivity reads that flag and finishes itself.
        main.pause().resume()
        assertTrue(main.get().isFinishing)
    }

    // Job 3
    @Test
    fun theRightPinUnlocks() {
        setPin("1234")
        // A nonzero count is set first so its reset to 0 after the right PIN is visible.
        PreferenceStore.putInt(2, "ATTEMPTS")
        val lock = lockScreen(149)
        assertEquals("Enter your passcode", lock.message())
        lock.enter("1234")
        assertTrue(lock.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(lock).resultCode)
        assertEquals(0, prefs().getInt("ATTEMPTS", -1))
        // After an unlock, TIME_STATS is set to -1 and lockActive to true.
        assertEquals(-1L, prefs().getLong("TIME_STATS", 0))
        assertTrue(LockLifecycleCallbacks.lockActive)
    }

    // Job 4
    @Test
    fun wrongPinsCountUpAndTheSixthSignsOut() {
        setPin("1234")
        val lock = lockScreen(149)
        val forgot = lock.requireViewById<View>(R.id.forgotKey)
        // The forgot key stays hidden until the first wrong entry.
        assertTrue(forgot.visibility != View.VISIBLE)
        lock.enter("0000")
        assertEquals(1, prefs().getInt("ATTEMPTS", 0))
        assertEquals("Enter your passcode", lock.message())
        // After a wrong entry the dots go back to four empty ones.
        assertEquals("○○○○", lock.requireViewById<TextView>(R.id.passcodeDots).text.toString())
        assertEquals(View.VISIBLE, forgot.visibility)
        // Entries two to five: the count reaches 5 and the limit flag is still unset; the sixth
        // sets it and shows the dialog.
        repeat(4) { lock.enter("0000") }
        assertEquals(5, prefs().getInt("ATTEMPTS", 0))
        assertFalse(prefs().getBoolean("ATTEMPTS_LIMIT_REACHED", false))
        lock.enter("0000")
        assertTrue(prefs().getBoolean("ATTEMPTS_LIMIT_REACHED", false))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Accepting clears the limit flag, starts AppForceLogoutActivity from the application
        // context and finishes the lock screen with FORGOTPASSCODE_STATUS_MESSAGE = 1.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(prefs().getBoolean("ATTEMPTS_LIMIT_REACHED", true))
        assertEquals(AppForceLogoutActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(lock.isFinishing)
        assertEquals(1, shadowOf(lock).resultIntent.getIntExtra("FORGOTPASSCODE_STATUS_MESSAGE", 0))
    }

    // Job 5
    @Test
    fun forgotPasscodeSignsOutAndClosesLockSettings() {
        AppHarness.signIn(orgId = ORG_ID)
        setPin("1234")
        // One wrong attempt is preset so the forgot key is shown, as Job 4 shows it appears after
        // the first.
        PreferenceStore.putInt(1, "ATTEMPTS")
        val settings = settingsScreen()
        // With a PIN already set, this row asks for verification with request code 102, as Job 7's
        // turning off also does.
        settings.requireViewById<View>(R.id.trunOnPasscodeLayout).performClick()
        val request = startedForResult(settings)
        assertEquals(102, request.requestCode)
        val lock = lockScreen(request.intent)
        ShadowLooper.idleMainLooper()
        lock.requireViewById<View>(R.id.forgotKey).performClick()
        assertTrue(lock.isFinishing)
        assertEquals(1, prefs().getInt("FORGOTPASSCODE_STATUS_MESSAGE", 0))
        // The lock screen's result is handed to the settings screen by hand; the settings screen
        // then finishes and starts AppForceLogoutActivity.
        shadowOf(settings).receiveResult(request.intent, shadowOf(lock).resultCode, shadowOf(lock).resultIntent)
        assertTrue(settings.isFinishing)
        val logout = shadowOf(app).nextStartedActivity
        assertEquals(AppForceLogoutActivity::class.java.name, logout.component?.className)
        val forced = Robolectric.buildActivity(AppForceLogoutActivity::class.java, logout).setup().get()
        // Sign-out is asynchronous, so the looper is run until the SDK reports no user.
        assertTrue(AppHarness.idleUntil { !IAMOAuth2SDK.getInstance(app).isSignedIn() })
        // The sign-out clears the lock settings on a coroutine nobody waits for: let it end (the PIN goes last),
        // or it writes into the next test's app (PreferenceStore.app), e.g. FINGERPRINT_ENABLED = 0.
        assertTrue(AppHarness.idleUntil { !prefs().contains("PIN") })
        // The start of MainActivity may be recorded on the logout activity's shadow or on the
        // application's, so both are checked.
        assertEquals(MainActivity::class.java.name, shadowOf(forced).nextStartedActivity?.component?.className
            ?: shadowOf(app).nextStartedActivity?.component?.className)
    }

    // Job 6
    @Test
    fun biometricUnlockSucceedsOrFallsBackToThePinPad() {
        setPin("1234")
        PreferenceStore.putInt(1, "FINGERPRINT_ENABLED")
        // Each call builds a fresh lock screen with biometrics ready and idles until its prompt is
        // pending and the overlay covers the pad.
        fun prompted(): PasscodeLockActivity = lockScreen(Intent(app, PasscodeLockActivity::class.java).putExtra("INTENT_STARTED_FROM", 149), biometrics = true).also {
            ShadowLooper.idleMainLooper()
            assertTrue(it.fingerprintPending)
            assertEquals(View.VISIBLE, it.requireViewById<View>(R.id.passcodeOverlay).visibility)
        }
        val failed = prompted()
        // Set after the prompt opens; the check below shows a failed fingerprint hides the overlay
        // without adding an attempt.
        PreferenceStore.putInt(2, "ATTEMPTS")
        ShadowBiometricPrompt.failCurrentSessionOnce()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, failed.requireViewById<View>(R.id.passcodeOverlay).visibility)
        assertEquals(2, prefs().getInt("ATTEMPTS", 0))
        // Ends the open prompt session before the next prompted() opens another.
        ShadowBiometricPrompt.cancelCurrentSession()

        val lockedOut = prompted()
        // A lockout error shows the temporary-lock toast and drops back to the pad.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(androidx.biometric.BiometricPrompt.ERROR_LOCKOUT, "lockout")
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.generalsettings_biometric_temp_lock), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, lockedOut.requireViewById<View>(R.id.passcodeOverlay).visibility)

        val unlocked = prompted()
        // A successful fingerprint unlocks like the right PIN: the screen finishes, lockActive is
        // set and ATTEMPTS resets to 0.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        ShadowLooper.idleMainLooper()
        assertTrue(unlocked.isFinishing)
        assertTrue(LockLifecycleCallbacks.lockActive)
        assertEquals(0, prefs().getInt("ATTEMPTS", -1))
    }

    // Job 7 (and job 8's "ignored while off")
    @Test
    fun lockSettingsTurnsTheLockOnAndOff() {
        val settings = settingsScreen()
        val rows = listOf(R.id.lockInformation, R.id.fingerprintsettingView)
        // With no PIN yet, tapping change passcode starts nothing.
        settings.requireViewById<View>(R.id.changePasscodeLayout).performClick()
        assertNull(startedForResult(settings))
        // Preset to false so the check after setting a PIN shows that setting one turns hiding
        // from recents on.
        PreferenceStore.putBoolean("HIDE_FROM_RECENTS", false)

        // With no PIN set, this row asks for a new PIN with request code 101.
        settings.requireViewById<View>(R.id.trunOnPasscodeLayout).performClick()
        val on = startedForResult(settings)
        assertEquals(101, on.requestCode)
        val create = lockScreen(on.intent)
        create.enter("1234")
        create.enter("1234")
        shadowOf(settings).receiveResult(on.intent, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        assertEquals(app.getString(R.string.generalsettings_applock_pin_set_success_message), ShadowToast.getTextOfLatestToast())
        assertTrue(prefs().getBoolean("HIDE_FROM_RECENTS", false))
        assertEquals(View.VISIBLE, settings.requireViewById<View>(R.id.lockInformation).visibility)

        // Preset to a nonzero choice so the reset to 0 on turning the lock off is visible.
        PreferenceStore.putInt(3, "WHICH_LOCK_STATUS")
        settings.requireViewById<View>(R.id.trunOnPasscodeLayout).performClick()
        val off = startedForResult(settings)
        assertEquals(102, off.requestCode)
        val verify = lockScreen(off.intent)
        // A wrong PIN keeps the verify screen open; only the right one finishes it and writes
        // PASSCODE_STATUS = 0.
        verify.enter("9999")
        assertFalse(verify.isFinishing)
        verify.enter("1234")
        assertTrue(verify.isFinishing)
        assertEquals(0, prefs().getInt("PASSCODE_STATUS", -1))
        shadowOf(settings).receiveResult(off.intent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
        assertEquals(app.getString(R.string.generalsettings_applock_turned_off_message), ShadowToast.getTextOfLatestToast())
        assertEquals(0, prefs().getInt("WHICH_LOCK_STATUS", -1))
        assertEquals(0, prefs().getInt("FINGERPRINT_ENABLED", -1))
        // With the lock off, the lock-time row and the fingerprint row are both hidden.
        rows.forEach { assertEquals(View.GONE, settings.requireViewById<View>(it).visibility) }
    }

    // Job 8
    @Test
    fun changePasscodeChecksTheOldPinThenSetsTheNewOne() {
        setPin("1234")
        // Preset to 2; the assertion after the change shows a new PIN leaves the lock time as it
        // was.
        PreferenceStore.putInt(2, "WHICH_LOCK_STATUS")
        val settings = settingsScreen()
        settings.requireViewById<View>(R.id.changePasscodeLayout).performClick()
        val change = startedForResult(settings)
        assertEquals(401, change.requestCode)
        val lock = lockScreen(change.intent)
        assertEquals("Enter passcode", lock.message())
        lock.enter("1234")
        assertEquals("Enter new passcode", lock.message())
        // After the old PIN checks out, the screen switches to change mode 1 and asks for the new
        // PIN twice.
        assertEquals(1, lock.changeMode)
        lock.enter("5678")
        lock.enter("5678")
        assertTrue(lock.isFinishing)
        assertEquals(1, shadowOf(lock).resultIntent.getIntExtra("PASSCODE_STATUS", 0))
        assertEquals("5678", PasscodeCipher.decrypt(lock, prefs().getString("PIN", null)!!, false))
        assertEquals(2, prefs().getInt("WHICH_LOCK_STATUS", -1))
        shadowOf(settings).receiveResult(change.intent, shadowOf(lock).resultCode, shadowOf(lock).resultIntent)
        assertEquals(app.getString(R.string.generalsettings_applock_pin_changes_success_message), ShadowToast.getTextOfLatestToast())
    }

    // Job 9
    @Test
    fun lockDurationChosenInTheDialogIsStoredAndShown() {
        setPin("1234")
        // Set so the check below shows that choosing a lock time clears it.
        LockLifecycleCallbacks.autoUnlockPending = true
        val settings = settingsScreen()
        settings.requireViewById<View>(R.id.lockInformation).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        // Four choices; with WHICH_LOCK_STATUS never written, position 0 is checked.
        assertEquals(4, list.adapter.count)
        assertEquals(0, list.checkedItemPosition)
        // Choosing position 2 stores 2, shows "After 5 minutes" and closes the dialog.
        list.performItemClick(list.adapter.getView(2, null, list), 2, 2)
        ShadowLooper.idleMainLooper()
        assertEquals(2, prefs().getInt("WHICH_LOCK_STATUS", -1))
        assertEquals("After 5 minutes", settings.requireViewById<TextView>(R.id.lockInformationMessage).text.toString())
        assertFalse(LockLifecycleCallbacks.autoUnlockPending)
        assertFalse(dialog.isShowing)
    }

    // Job 10
    @Test
    fun biometricToggleAsksConsentAndStoresTheChoice() {
        setPin("1234")
        val settings = settingsScreen(biometrics = true)
        assertEquals(View.VISIBLE, settings.requireViewById<View>(R.id.fingerprintsettingView).visibility)
        val box = settings.requireViewById<CheckBox>(R.id.fingerprintcheckBox)
        fun consent(button: Int) {
            box.performClick()
            ShadowLooper.idleMainLooper()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            ShadowLooper.idleMainLooper()
        }
        // Declining leaves the box unchecked and FINGERPRINT_ENABLED unwritten, so the default -1
        // comes back.
        consent(AlertDialog.BUTTON_NEGATIVE)
        assertFalse(box.isChecked)
        assertEquals(-1, prefs().getInt("FINGERPRINT_ENABLED", -1))
        consent(AlertDialog.BUTTON_POSITIVE)
        assertEquals(1, prefs().getInt("FINGERPRINT_ENABLED", -1))
        // Unchecking asks no consent and stores 0 at once.
        box.performClick()
        assertEquals(0, prefs().getInt("FINGERPRINT_ENABLED", -1))
        // No fingerprint enrolled: the device's security settings open, and the box is unchecked on return.
        org.robolectric.shadow.api.Shadow.extract<ShadowBiometricManager>(settings.getSystemService(BiometricManager::class.java))
            .setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        // With no fingerprint enrolled, the tap opens security settings with request code 301
        // instead of the consent dialog.
        box.performClick()
        val security = startedForResult(settings)
        assertEquals(android.provider.Settings.ACTION_SECURITY_SETTINGS, security.intent.action)
        assertEquals(301, security.requestCode)
        shadowOf(settings).receiveResult(security.intent, Activity.RESULT_CANCELED, null)
        assertFalse(box.isChecked)
    }

    // Job 11
    @Test
    fun hideFromRecentsRowStoresEachChange() {
        val settings = settingsScreen()
        val box = settings.requireViewById<CheckBox>(R.id.hideRecentsCheckBox)
        // The box starts checked even though HIDE_FROM_RECENTS was never written; each tap then
        // flips and stores it.
        assertTrue(box.isChecked)
        settings.requireViewById<View>(R.id.hideFromRecentsLayout).performClick()
        assertFalse(prefs().getBoolean("HIDE_FROM_RECENTS", true))
        settings.requireViewById<View>(R.id.hideFromRecentsLayout).performClick()
        assertTrue(prefs().getBoolean("HIDE_FROM_RECENTS", false))
    }

    /**
     * The server's org is edited before sign-in, so the app loads this account status and service
     * list when the org is opened.
     */
    private fun openGate(status: String?, services: Boolean): MainActivity {
        val org = server.orgs[ORG_ID]!!
        org.appmeta = org.appmeta.copy(
            account = org.appmeta.account?.copy(status = org.appmeta.account?.status?.copy(accountStatus = status)),
            sharedMeta = if (services) org.appmeta.sharedMeta else org.appmeta.sharedMeta?.copy(serviceMeta = emptyList()),
        )
        // With no org preselected, the app lists the server's orgs, and the gate opens on clicking
        // ORG_NAME.
        AppHarness.signIn(orgId = null)
        val activity = AppHarness.start().get()
        assertTrue(AppHarness.shows(activity, ORG_NAME))
        AppHarness.click(activity, ORG_NAME)
        return activity
    }

    // Job 13: the account-setup gate
    @Test
    fun accountSetupGateOpensTheWebSetupAndSignsOut() {
        setPin("1234")
        // A "completed" status with no services leads to the account-setup gate.
        val activity = openGate("completed", services = false)
        assertTrue(AppHarness.shows(activity, "Complete your account setup", 20))
        AppHarness.click(activity, app.getString(R.string.complete_setup_in_web))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a VIEW intent for the web setup.
        assertEquals(Intent.ACTION_VIEW, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.action)
        AppHarness.click(activity, "Sign out")
        // The user's data is cleared on a coroutine the app does not wait for; the PIN goes last.
        assertTrue(AppHarness.idleUntil { !IAMOAuth2SDK.getInstance(app).isSignedIn() && !prefs().contains("PIN") })
        assertEquals(0, prefs().getInt("PASSCODE_STATUS", -1))
        assertNull(app.getSharedPreferences("ServicePrefs", 0).getString("org_id", null))
        // A new start after sign-out shows the first-run screen.
        assertTrue(AppHarness.shows(AppHarness.start().get(), "Get started"))
    }

    // Job 13: the video-KYC gate
    @Test
    fun videoKycGateMailsSupportOpensTheWebAppAndSwitchesAccount() {
        // Registers install-source info for the app's own package with null fields, so a lookup
        // for it finds a record.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        // A "pending" status with services kept leads to the video KYC gate.
        val activity = openGate("pending", services = true)
        assertTrue(AppHarness.shows(activity, "Complete your video KYC", 20))
        AppHarness.click(activity, app.getString(R.string.contact_support))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The support mail body starts with the video KYC query text.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(app.getString(R.string.video_kyc_query)))
        AppHarness.click(activity, app.getString(R.string.open_web_app))
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertTrue(web.dataString!!.startsWith("https://"))
        AppHarness.click(activity, app.getString(R.string.switch_account))
        // Switch account leads to the account selection screen.
        assertTrue(AppHarness.shows(activity, app.getString(R.string.select_account)))
    }
}

/*
 * Builds the app-lock settings screen: themes the toolbar, status bar and content card from the
 * shared ThemeColors.DEFAULT, then wires rows that start PasscodeLockActivity with request codes
 * 101 (set), 102 (turn off or recover) and 401 (change). Other rows open LockInformationDialog,
 * toggle biometric unlock and toggle hiding from recents. At start, the stored PASSCODE_STATUS
 * decides whether updatePasscodeUi switches the screen into its passcode-on layout.
 * onActivityResult reads the extras returned by PasscodeLockActivity to update WHICH_LOCK_STATUS,
 * FINGERPRINT_ENABLED, HIDE_FROM_RECENTS and TIME_STATS and to show or hide rows. The chosen lock
 * duration returns through onLockDurationSelected, and toggleFingerprint either sends the user to
 * system security settings or asks for consent before biometrics are turned on.
 */
package com.zoho.applock

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.hardware.biometrics.BiometricManager
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

import com.zoho.`in`.pay.R

import applock.AppLockConfig
import applock.AppLockInitializer
import applock.CardStyle
import applock.ConsentNegativeListener
import applock.ConsentShowListener
import applock.EnableFingerprintClickListener
import applock.FingerprintSnackbarCallback
import applock.LockLifecycleCallbacks
import applock.PreferenceStore
import applock.SnackbarActionListener
import applock.SpanUtils
import applock.ThemeColors
import applock.ToolbarInsetsListener

/**
 * Implements LockInformationDialog.LockInformationListener so the dialog opened from the
 * lock-information row can report the chosen duration index back through onLockDurationSelected.
 */
class PasscodeSettingsActivity : AppCompatActivity(), LockInformationDialog.LockInformationListener {

    /**
     * Display strings for lock durations, indexed by the stored WHICH_LOCK_STATUS value: 0 is
     * immediately, 1 is one minute, 2 is five minutes and 3 is ten minutes. The list is filled in
     * onCreate before updatePasscodeUi or onLockDurationSelected look anything up in it.
     */
    val lockTimeOptions = ArrayList<String>()
    /**
     * Copied from ThemeColors in onCreate; while it is null, applyTypeface leaves every view on
     * its default font.
     */
    var typeface: Typeface? = null
    /**
     * Root layout set in onCreate; it receives window insets and anchors the Snackbar in
     * toggleFingerprint, so that path requires onCreate to have run.
     */
    var rootView: View? = null
    /**
     * 1 while the screen shows the passcode as on (set by updatePasscodeUi) and 0 after the off
     * path in onActivityResult; only the value 1 lets the change-passcode row start
     * PasscodeLockActivity.
     */
    var passcodeEnabled = 0
        get() = field
        set(value) {
            field = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        val themeColors = ThemeColors.DEFAULT
        val colorSetter = themeColors.colorProvider
        // A colorProvider forces Passcode_theme into the shared ThemeColors; setTheme must run
        // before super.onCreate and setContentView so the inflated views use that theme.
        if (colorSetter != null) {
            themeColors.themeStyleRes = R.style.Passcode_theme
        }
        val themeResId = themeColors.themeStyleRes
        setTheme(themeResId)
        typeface = themeColors.typeface

        super.onCreate(savedInstanceState)

        // Content draws behind the system bars; ToolbarInsetsListener is attached to rootView
        // further down to receive the insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.passcode_settings_activity)
        rootView = findViewById(R.id.rootView)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // The order of these four adds defines the index-to-text mapping for WHICH_LOCK_STATUS, so
        // reordering them changes what every stored value displays.
        val off = resources.getString(R.string.generalsettings_applock_requirepasscode_immediately)
        lockTimeOptions.add(off)
        lockTimeOptions.add(resources.getString(R.string.generalsettings_applock_requirepasscode_afteroneMinute, "1"))
        lockTimeOptions.add(resources.getString(R.string.generalsettings_applock_requirepasscode_afterMoreMinutes, "5"))
        lockTimeOptions.add(resources.getString(R.string.generalsettings_applock_requirepasscode_afterMoreMinutes, "10"))
        val actionBar = supportActionBar
        val closeDrawable = resources.getDrawable(R.drawable.ic_back_arrow_24dp)
        // The back arrow is tinted with ebony_950 from the provider's context when a provider
        // exists, and white otherwise.
        val colorInt = if (colorSetter != null) {
            colorSetter.context.getColor(R.color.ebony_950)
        } else {
            Color.WHITE
        }
        closeDrawable.setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP)

        actionBar!!.setHomeAsUpIndicator(closeDrawable)
        actionBar.setDisplayHomeAsUpEnabled(true)

        // The provider's secondaryTextColor is used only when it is non-zero. The result is
        // written back into ThemeColors.DEFAULT, so later readers of actionBarTintColor see the
        // same value.
        var toolbarColorInt = if (colorSetter != null && colorSetter.secondaryTextColor != 0) {
            colorSetter.secondaryTextColor
        } else {
            themeColors.actionBarTintColor
        }
        themeColors.actionBarTintColor = toolbarColorInt
        toolbar.setTitleTextColor(themeColors.actionBarTintColor)
        actionBar.setTitle(resources.getString(R.string.generalsettings_applock_title))
        // With a provider, the action bar and status bar colors are overwritten in the shared
        // ThemeColors with new_card_bg before they are read.
        if (colorSetter != null) {
            themeColors.actionBarColor = colorSetter.context.getColor(R.color.new_card_bg)
        }
        var backgroundColorInt = themeColors.actionBarColor
        actionBar.setBackgroundDrawable(ColorDrawable(backgroundColorInt))
        if (colorSetter != null) {
            themeColors.statusBarColor = colorSetter.context.getColor(R.color.new_card_bg)
        }
        var background = themeColors.statusBarColor
        window.statusBarColor = background
        val scrollView = findViewById<View>(R.id.settingsScrollview) as ScrollView
        // The status bar color applied just above is replaced here, so the window ends with a
        // transparent status bar over the edge-to-edge layout.
        window.statusBarColor = Color.TRANSPARENT
        val insetsListener = ToolbarInsetsListener(this, toolbar)
        ViewCompat.setOnApplyWindowInsetsListener(rootView!!, insetsListener)

        //background color
        scrollView.setBackgroundColor(themeColors.getCardBackgroundColor())
        val linearLayout = findViewById<View>(R.id.content_card) as LinearLayout
        // In rounded-card style the content card gets the bg_curved background and dp margins (10
        // on the sides and bottom, 16 on top). It is tinted with surfaceColor, which is white when
        // a provider exists, and its elevation is set to 0.
        if (CardStyle.RoundedCard == AppLockInitializer.separatorStyle) {
            linearLayout.background = resources.getDrawable(R.drawable.bg_curved)
            val relativeparams = linearLayout.layoutParams as FrameLayout.LayoutParams
            val metrics: DisplayMetrics = resources.displayMetrics
            relativeparams.rightMargin = PreferenceStore.dpToPx(metrics, 10)
            relativeparams.leftMargin = PreferenceStore.dpToPx(metrics, 10)
            relativeparams.topMargin = PreferenceStore.dpToPx(metrics, 16)
            relativeparams.bottomMargin = PreferenceStore.dpToPx(metrics, 10)
            linearLayout.layoutParams = relativeparams
            val cardBackground = linearLayout.background
            if (themeColors.colorProvider != null) {
                themeColors.surfaceColor = PreferenceStore.app.getColor(R.color.White)
            }
            cardBackground.setColorFilter(themeColors.surfaceColor, PorterDuff.Mode.SRC_ATOP)
            var elevation = 0f
            linearLayout.elevation = elevation
        }
        val warningMessage = findViewById<View>(R.id.warningMessage) as TextView
        // The attempt limit is formatted into the warning text as a string argument.
        warningMessage.text = resources.getString(R.string.generalsettings_applock_max_attempts_message, Integer.toString(6))
        applyTypeface(warningMessage)
        warningMessage.setTextColor(themeColors.getBackgroundColor())
        val unlockUsingFPMessage = findViewById<View>(R.id.unlockUsingFPMessage) as TextView
        unlockUsingFPMessage.text = resources.getString(R.string.generalsettings_applock_biometric_label_unlockText)
        unlockUsingFPMessage.setTextColor(themeColors.getBackgroundColor())
        applyTypeface(unlockUsingFPMessage)

        // The initial labels and colors describe the passcode-off state: the turn-on row uses the
        // toolbar color and dependent rows use the dimmer background color. updatePasscodeUi
        // switches these when a passcode is on.
        val turnOnPasscode = findViewById<View>(R.id.turnOnPasscode) as TextView
        val changePasscode = findViewById<View>(R.id.changePasscode) as TextView
        val fingerPrintUnlockTextView = findViewById<View>(R.id.fingerPrintUnlockText) as TextView
        val lockInformationText = findViewById<View>(R.id.lockInformationText) as TextView
        val lockInformationMessage = findViewById<View>(R.id.lockInformationMessage) as TextView
        turnOnPasscode.text = resources.getString(R.string.generalsettings_applock_enable_button)
        applyTypeface(turnOnPasscode)
        turnOnPasscode.setTextColor(themeColors.getToolbarColor())
        changePasscode.text = resources.getString(R.string.generalsettings_applock_changePin_button)
        applyTypeface(changePasscode)
        changePasscode.setTextColor(themeColors.getBackgroundColor())
        fingerPrintUnlockTextView.text = resources.getString(R.string.generalsettings_applock_biometric_unlock_button)
        applyTypeface(fingerPrintUnlockTextView)
        fingerPrintUnlockTextView.setTextColor(themeColors.getToolbarColor())
        lockInformationText.text = resources.getString(R.string.generalsettings_applock_lock_information)
        applyTypeface(lockInformationText)
        lockInformationText.setTextColor(themeColors.getToolbarColor())
        lockInformationMessage.text = resources.getString(R.string.generalsettings_applock_requirepasscode_immediately)
        applyTypeface(lockInformationMessage)
        lockInformationMessage.setTextColor(themeColors.getBackgroundColor())
        // A missing value reads as -1, so only a stored 1 moves the screen into its enabled
        // layout.
        val passcodeData = PreferenceStore.getInt("PASSCODE_STATUS", -1)
        if (passcodeData == 1) {
            updatePasscodeUi()
        }
        val lockInformationLayout = findViewById<View>(R.id.lockInformation) as LinearLayout

        lockInformationLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val checkMessageData = PreferenceStore.getInt("WHICH_LOCK_STATUS", -1)
                // When no duration has ever been stored (-1), the dialog is opened with index 0
                // preselected.
                val whichCheck = if (checkMessageData == -1) 0 else checkMessageData
                val lockInformationDialog = LockInformationDialog()
                val bundle = Bundle()
                bundle.putInt("checkMessageData", whichCheck)
                lockInformationDialog.setArguments(bundle)
                lockInformationDialog.show(getSupportFragmentManager(), "LockInformationDialog")
            }
        })
        val turnOnPasscodeLayout = findViewById<View>(R.id.trunOnPasscodeLayout) as LinearLayout
        turnOnPasscodeLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The status is reread on each click rather than cached, so it reflects results
                // handled since onCreate. Request 102 goes to the lock screen when a passcode
                // exists, and its result path handles turning it off or a forgotten passcode;
                // request 101 sets a new one.
                val passcodeData = PreferenceStore.getInt("PASSCODE_STATUS", -1)
                if (passcodeData == 1) {
                    val i = Intent(this@PasscodeSettingsActivity, PasscodeLockActivity::class.java)
                    i.putExtra("INTENT_STARTED_FROM", 102)
                    startActivityForResult(i, 102)
                } else {
                    val i = Intent(this@PasscodeSettingsActivity, PasscodeLockActivity::class.java)
                    i.putExtra("INTENT_STARTED_FROM", 101)
                    startActivityForResult(i, 101)
                }
            }
        })
        val changePasscodeLayout = findViewById<View>(R.id.changePasscodeLayout) as LinearLayout
        changePasscodeLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Clicks are ignored while passcodeEnabled is 0, so the change flow starts only
                // when the screen shows the passcode as on.
                if (passcodeEnabled == 1) {
                    val i = Intent(this@PasscodeSettingsActivity, PasscodeLockActivity::class.java)
                    i.putExtra("INTENT_STARTED_FROM", 401)
                    startActivityForResult(i, 401)
                }
            }
        })
        val fingerPrintCheckBox = findViewById<View>(R.id.fingerprintcheckBox) as CheckBox

        // A click on the checkbox itself has already flipped its state, so the current value is
        // passed on. The two row listeners below toggle first and then pass the new value, giving
        // the same result from either tap target.
        fingerPrintCheckBox.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val checked = fingerPrintCheckBox.isChecked
                toggleFingerprint(this@PasscodeSettingsActivity, checked)
            }
        })
        val layout = findViewById<View>(R.id.fingerprintsettingView) as LinearLayout
        layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                fingerPrintCheckBox.toggle()
                toggleFingerprint(this@PasscodeSettingsActivity, fingerPrintCheckBox.isChecked())
            }
        })
        val header = findViewById<View>(R.id.fingerprint_checkbox_container) as RelativeLayout
        header.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                fingerPrintCheckBox.toggle()
                toggleFingerprint(this@PasscodeSettingsActivity, fingerPrintCheckBox.isChecked())
            }
        })
        // Runs after the rows are set up, and after updatePasscodeUi may have made separators
        // visible, so rounded style hides them in every case.
        hideRoundedCardViews()

        val hideRecentsCheckBox = findViewById<View>(R.id.hideRecentsCheckBox) as CheckBox
        // The listener is attached before setChecked, so restoring the stored value (default true)
        // also writes it back through HideRecentsListener.
        hideRecentsCheckBox.setOnCheckedChangeListener(HideRecentsListener())
        hideRecentsCheckBox.setChecked(PreferenceStore.getBoolean("HIDE_FROM_RECENTS", true))

        // Tapping the row flips the checkbox, which persists the new value through its listener.
        findViewById<View>(R.id.hideFromRecentsLayout)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hideRecentsCheckBox.setChecked(hideRecentsCheckBox.isChecked().not())
            }
        })

        findViewById<TextView>(R.id.hideRecentsLabel)!!.setTextColor(themeColors.getToolbarColor())
        findViewById<TextView>(R.id.hideRecentsWarningMessage)!!.setTextColor(themeColors.getBackgroundColor())
        findViewById<TextView>(R.id.hideRecentsLabel)!!.setText(getString(R.string.generalsettings_hide_title))
        findViewById<TextView>(R.id.hideRecentsWarningMessage)!!.setText(getString(R.string.generalsettings_hide_warning))
    }

    /**
     * Hides the separator views in rounded-card style. It is called from onCreate and after every
     * activity result, because updatePasscodeUi can make some of them visible again.
     */
    fun hideRoundedCardViews() {
        if (CardStyle.RoundedCard == AppLockInitializer.separatorStyle) {
            findViewById<View>(R.id.lockinformatioBelowView)!!.visibility = View.GONE
            findViewById<View>(R.id.fingerprintbelowView)!!.visibility = View.GONE
            findViewById<View>(R.id.fingerprintaboveView)!!.visibility = View.GONE
            findViewById<View>(R.id.applockOnBelowView)!!.visibility = View.GONE
            findViewById<View>(R.id.hideFromRecentsBelow)!!.visibility = View.GONE
        }
    }

    /**
     * Switches the screen into the passcode-on state. It relabels the toggle to disable, sets
     * passcodeEnabled to 1 and colors the dependent rows as active. It also shows the biometric
     * row only for a supported authenticator status, reveals the lock-duration row and hides the
     * hide-from-recents row.
     */
    fun updatePasscodeUi() {
        val themeColors = ThemeColors.DEFAULT
        val turnOnPasscode = findViewById<View>(R.id.turnOnPasscode) as TextView
        turnOnPasscode.visibility = View.VISIBLE
        turnOnPasscode.text = resources.getString(R.string.generalsettings_applock_disable_button)
        applyTypeface(turnOnPasscode)
        turnOnPasscode.setTextColor(themeColors.getToolbarColor())
        passcodeEnabled = 1
        val changePasscode = findViewById<View>(R.id.changePasscode) as TextView
        changePasscode.setTextColor(themeColors.getToolbarColor())
        val fingerPrintAboveView = findViewById<View>(R.id.fingerprintaboveView) as View
        val fingerPrintBelowView = findViewById<View>(R.id.fingerprintbelowView) as View
        val lockInformationBelowView = findViewById<View>(R.id.lockinformatioBelowView) as View
        val fingerPrintLayout = findViewById<View>(R.id.fingerprintsettingView) as LinearLayout
        val lockInformationStatusLayout = findViewById<View>(R.id.lockInformation) as LinearLayout
        val fingerPrintUnlockTextView = findViewById<View>(R.id.fingerPrintUnlockText) as TextView
        val lockInformationText = findViewById<View>(R.id.lockInformationText) as TextView
        fingerPrintUnlockTextView.setTextColor(themeColors.getToolbarColor())
        lockInformationText.setTextColor(themeColors.getToolbarColor())

        // The fingerprint row is shown only when the current canAuthenticate status is one of
        // AppLockAuthenticators.AUTHENTICATOR_TYPES.
        val authenticatorSupported: Boolean = AppLockAuthenticators.AUTHENTICATOR_TYPES.contains(AppLockAuthenticators.BiometricAvailability.canAuthenticate(this@PasscodeSettingsActivity))
        // Unsupported status: only the separator above stays visible, while the biometric row and
        // its lower separator are hidden.
        if (authenticatorSupported.not()) {
            fingerPrintAboveView.visibility = View.VISIBLE
            fingerPrintBelowView.visibility = View.GONE
            fingerPrintLayout.visibility = View.GONE
        } else {
            fingerPrintAboveView.visibility = View.VISIBLE
            fingerPrintBelowView.visibility = View.VISIBLE
            fingerPrintLayout.visibility = View.VISIBLE
            (findViewById<View>(R.id.fingerprintcheckBox) as CheckBox).isClickable = true
        }

        lockInformationBelowView.visibility = View.VISIBLE
        lockInformationStatusLayout.visibility = View.VISIBLE
        // Hide-from-recents is only offered while no passcode is set; the passcode-on state hides
        // the row and its separator.
        findViewById<View>(R.id.hideFromRecentsLayout)!!.visibility = View.GONE
        findViewById<View>(R.id.hideFromRecentsBelow)!!.visibility = View.GONE

        // The checkbox mirrors FINGERPRINT_ENABLED only when biometrics can authenticate right
        // now. Any other status shows it unchecked without changing the stored value.
        if (AppLockAuthenticators.BiometricAvailability.canAuthenticate(this) == BiometricManager.BIOMETRIC_SUCCESS) {
            val fingerCheckBox = findViewById<View>(R.id.fingerprintcheckBox) as CheckBox
            fingerCheckBox.isClickable = true
            if (PreferenceStore.getInt("FINGERPRINT_ENABLED", -1) == 1) {
                fingerCheckBox.isChecked = true
            } else {
                fingerCheckBox.isChecked = false
            }
        } else {
            val fingerCheckBox = findViewById<View>(R.id.fingerprintcheckBox) as CheckBox
            fingerCheckBox.isChecked = false
        }
        val lockInformationMessage = findViewById<View>(R.id.lockInformationMessage) as TextView
        // An unset value (-1) keeps the "immediately" text from onCreate; any other value indexes
        // lockTimeOptions directly, for example 2 shows the five-minute text.
        val whichLockStatusData = PreferenceStore.getInt("WHICH_LOCK_STATUS", -1)
        if (whichLockStatusData != -1) {
            lockInformationMessage.text = lockTimeOptions[whichLockStatusData]
            applyTypeface(lockInformationMessage)
            lockInformationMessage.setTextColor(themeColors.getBackgroundColor())
        }
    }

    /**
     * Checks both the typeface and the view for null, so callers need no checks of their own.
     */
    fun applyTypeface(textView: TextView?) {
        typeface?.let {
            textView?.setTypeface(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 101 counts as a newly set passcode only with resultCode 201, a non-null intent
        // and PASSCODE_STATUS 1. Request 301, returning from security settings, makes the
        // biometric checkbox clickable and unchecked.
        if (requestCode == 101 && resultCode == 201 && data != null) {
            val passcodeStatus: Int = data.getIntExtra("PASSCODE_STATUS", -1)
            if (passcodeStatus == 1) {
                // TIME_STATS is reset to -1 when a new passcode is set.
                PreferenceStore.putValue(-1L, 4, "TIME_STATS")
                Toast.makeText(this, resources.getString(R.string.generalsettings_applock_pin_set_success_message), Toast.LENGTH_LONG).show()
                // A fresh passcode starts with hide-from-recents on, even though updatePasscodeUi
                // then hides that row.
                PreferenceStore.putBoolean("HIDE_FROM_RECENTS", true)  //To Set HIDE_FROM_RECENT ----------------
                AppLockConfig.appDelegateLogger.onPasscodeSet()
                updatePasscodeUi()
            }
        } else if (requestCode == 301) {
            (findViewById<View>(R.id.fingerprintcheckBox) as CheckBox).isClickable = true
            (findViewById<View>(R.id.fingerprintcheckBox) as CheckBox).isChecked = false
        } else if (requestCode == 102 && data != null) {
            // For request 102, a forgotten-passcode result closes this screen; otherwise
            // PASSCODE_STATUS 0 means the passcode was turned off.
            val forgotPasscodeStatus: Int = data.getIntExtra("FORGOTPASSCODE_STATUS_MESSAGE", -1)
            if (forgotPasscodeStatus == 1) {
                finish()
            } else {
                val passcodeStatus = data.getIntExtra("PASSCODE_STATUS", -1)
                // The off path resets the duration and biometric flags to 0 and re-enables
                // hide-from-recents. It restores the off labels and colors, sets passcodeEnabled
                // to 0 and hides every dependent row, reversing updatePasscodeUi.
                if (passcodeStatus == 0) {
                    AppLockConfig.appDelegateLogger.addEvent("passcode off", "passcode")
                    PreferenceStore.putInt(0, "WHICH_LOCK_STATUS")
                    PreferenceStore.putInt(0, "FINGERPRINT_ENABLED")

                    Toast.makeText(this, resources.getString(R.string.generalsettings_applock_turned_off_message), Toast.LENGTH_LONG).show()
                    PreferenceStore.putBoolean("HIDE_FROM_RECENTS", true)
                    val turnOnPasscode = findViewById<View>(R.id.turnOnPasscode) as TextView
                    turnOnPasscode.text = getString(R.string.generalsettings_applock_enable_button)
                    applyTypeface(turnOnPasscode)
                    val themeColors = ThemeColors.DEFAULT
                    turnOnPasscode.setTextColor(themeColors.getToolbarColor())
                    passcodeEnabled = 0
                    val changePasscode = findViewById<View>(R.id.changePasscode) as TextView
                    changePasscode.setTextColor(themeColors.getBackgroundColor())
                    val fingerPrintAboveView = findViewById<View>(R.id.fingerprintaboveView) as View
                    val fingerPrintBelowView = findViewById<View>(R.id.fingerprintbelowView) as View
                    val lockInformationBelowView = findViewById<View>(R.id.lockinformatioBelowView) as View
                    val fingerPrintLayout = findViewById<View>(R.id.fingerprintsettingView) as LinearLayout
                    val lockInformationStatusLayout = findViewById<View>(R.id.lockInformation) as LinearLayout
                    val fingerPrintUnlockTextView = findViewById<View>(R.id.fingerPrintUnlockText) as TextView
                    val lockInformationText = findViewById<View>(R.id.lockInformationText) as TextView
                    fingerPrintUnlockTextView.setTextColor(themeColors.getBackgroundColor())
                    lockInformationText.setTextColor(themeColors.getBackgroundColor())
                    fingerPrintAboveView.visibility = View.GONE
                    fingerPrintBelowView.visibility = View.GONE
                    fingerPrintLayout.visibility = View.GONE
                    lockInformationBelowView.visibility = View.GONE
                    lockInformationStatusLayout.visibility = View.GONE
                    findViewById<View>(R.id.hideFromRecentsLayout)!!.visibility = View.GONE
                    findViewById<View>(R.id.hideFromRecentsBelow)!!.visibility = View.GONE
                    // The checkbox is resynced to the value just stored; its listener writes the
                    // same value back.
                    val hideRecentsCheckBox = findViewById<View>(R.id.hideRecentsCheckBox) as CheckBox
                    hideRecentsCheckBox.setChecked(PreferenceStore.getBoolean("HIDE_FROM_RECENTS", true))
                }
            }
        } else if (requestCode == 401 && data != null) {
            // For request 401, a forgotten passcode closes the screen, while PASSCODE_STATUS 1
            // means the change succeeded and only a toast is shown.
            if (data.getIntExtra("FORGOTPASSCODE_STATUS_MESSAGE", -1) == 1) {
                finish()
            } else if (data.getIntExtra("PASSCODE_STATUS", -1) == 1) {
                Toast.makeText(this, resources.getString(R.string.generalsettings_applock_pin_changes_success_message), Toast.LENGTH_LONG).show()
            }
        } else if (requestCode == 149 && PreferenceStore.getInt("FORGOTPASSCODE_STATUS_MESSAGE", -1) == 1) {
            // Request 149 reads FORGOTPASSCODE_STATUS_MESSAGE from preferences instead of from the
            // result intent, and ignores both resultCode and data.
            finish()
        }
        // Reapplied after every result, because the branches above can make separators visible
        // again.
        hideRoundedCardViews()
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        // Before the screen pauses, the checkbox is reset to the stored flag (a missing value
        // counts as 0), so it shows only what was persisted whatever the user ticked.
        val fingerPrintCheckBox = findViewById<View>(R.id.fingerprintcheckBox) as CheckBox
        if (PreferenceStore.getInt("FINGERPRINT_ENABLED", 0) == 1) {
            fingerPrintCheckBox.isChecked = true
        } else {
            fingerPrintCheckBox.isChecked = false
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE keeps the window content out of screenshots and the recents preview; it is
        // added again on each resume.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The index comes from LockInformationDialog and must be 0..3 to match lockTimeOptions.
     * autoUnlockPending is cleared so the new duration applies from now.
     */
    override fun onLockDurationSelected(checkMessageData: Int) {
        AppLockConfig.appDelegateLogger.addEvent("duration : $checkMessageData", "passcode")
        LockLifecycleCallbacks.autoUnlockPending = false
        // The index is stored before the label is updated, so the stored value and the shown text
        // stay in step; for example, 1 stores 1 and shows the one-minute text.
        PreferenceStore.putInt(checkMessageData, "WHICH_LOCK_STATUS")
        val lockInformationMessage = findViewById<View>(R.id.lockInformationMessage) as TextView
        lockInformationMessage.text = lockTimeOptions[checkMessageData]
        applyTypeface(lockInformationMessage)
    }

    companion object {
        /**
         * Handles a biometric checkbox change. With no enrolled biometrics it opens system
         * security settings under request 301, whose result unchecks the box, and falls back to a
         * Snackbar with an enable action if that screen cannot start. With BIOMETRIC_SUCCESS,
         * turning on shows a consent dialog and turning off writes 0 to FINGERPRINT_ENABLED at
         * once. Any other status does nothing.
         */
        @JvmStatic
        fun toggleFingerprint(activity: PasscodeSettingsActivity, value: Boolean) {
            if (AppLockAuthenticators.BiometricAvailability.canAuthenticate(activity) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                try {
                    activity.startActivityForResult(Intent(Settings.ACTION_SECURITY_SETTINGS), 301)
                } catch (e: Exception) {
                    val enableFP: String = activity.resources.getString(R.string.generalsettings_applock_biometric_enable_message)
                    val enableString: String = activity.resources.getString(R.string.generalsettings_applock_enable)
                    val actionClickListener = SnackbarActionListener(activity)
                    val callback: FingerprintSnackbarCallback = FingerprintSnackbarCallback(activity)
                    // The Snackbar is anchored on rootView, so it needs the activity to have
                    // completed onCreate.
                    val snackbar = Snackbar.make(activity.rootView!!, enableFP, Snackbar.LENGTH_LONG)
                            .setAction(enableString, actionClickListener)
                            .setActionTextColor(ThemeColors.DEFAULT.getPrimaryColor())
                            .addCallback(callback)
                    // Use the app typeface for the snackbar message
                    val snackbarLayout = snackbar.view as? ViewGroup
                    // The custom typeface is applied only when the first child is the Material
                    // SnackbarContentLayout holding the message view.
                    if (snackbarLayout != null && snackbarLayout.getChildAt(0) is SnackbarContentLayout) {
                        activity.applyTypeface((snackbarLayout.getChildAt(0) as SnackbarContentLayout).messageView)
                    }
                    snackbar.show()
                }
                // Returning here keeps the no-enrolled case out of the status check below.
                return
            }
            val canAuthenticate: Int = AppLockAuthenticators.BiometricAvailability.canAuthenticate(activity)
            if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
                if (value) {
                    val positiveClickListener = EnableFingerprintClickListener()
                    val showAlertCancelClickListener = ConsentNegativeListener(activity)
                    val builder = AlertDialog.Builder(activity)
                    // Cancel is disabled on both the builder and the dialog, and outside touches
                    // are ignored, so the user must answer with the yes or no button.
                    builder.setCancelable(false)
                    val alertDialog: AlertDialog = builder.create()
                    val titleString = activity.resources
                            .getString(R.string.generalsettings_applock_notification_title_alert)
                    val themeColors = ThemeColors.DEFAULT
                    // The title and message are spans colored with the toolbar color, so the
                    // dialog text follows the theme.
                    val titleSpan: SpannableString = SpanUtils.foregroundSpan(themeColors.getToolbarColor(), titleString)
                    alertDialog.setTitle(titleSpan)
                    val messageString = activity.resources.getString(R.string.applock_biometric_consent_message)
                    val messageSpan: SpannableString = SpanUtils.foregroundSpan(themeColors.getToolbarColor(), messageString)
                    alertDialog.setMessage(messageSpan)
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                            activity.resources.getString(R.string.applock_fingerprint_consent_yes), positiveClickListener)
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                            activity.resources.getString(R.string.applock_fingerprint_consent_no), showAlertCancelClickListener)
                    alertDialog.setCancelable(false)
                    alertDialog.setCanceledOnTouchOutside(false)
                    alertDialog.setOnShowListener(ConsentShowListener(alertDialog))
                    val window: Window? = alertDialog.window
                    if (window != null) {
                        // When the dialog has a window, its background uses the card background
                        // color.
                        window.setBackgroundDrawable(ColorDrawable(themeColors.getCardBackgroundColor()))
                    }
                    alertDialog.show()
                }
                else {
                    // Turning biometrics off needs no confirmation: the flag is cleared and the
                    // event is logged immediately.
                    PreferenceStore.putInt(0, "FINGERPRINT_ENABLED")
                    AppLockConfig.appDelegateLogger.addEvent("fingerprint off", "passcode")
                }
            }
        }
        const val defaultState = 0
    }
}

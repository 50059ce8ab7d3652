/*
 * Keypad digits collect in enteredPin. At the fourth digit the pad locks and the entry goes to
 * onPinEntered, which either collects a new passcode twice or checks the entry against the stored
 * encrypted PIN. The outcome goes to savePasscode, onRightPasscode, onWrongPasscode or
 * onForgotPasscode, which write PreferenceStore keys and in most cases finish with a result.
 * Runnables are posted to the main-thread handler with this activity to redraw the pad after an
 * entry, and onDestroy drops any still pending. Wrong entries count up in ATTEMPTS across
 * launches, and at MAX_ATTEMPTS the pad stays locked behind a dialog.
 */
package com.zoho.applock;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import applock.AppLockConfig;
import applock.AppLockLifecycleObserver;
import applock.BiometricAuthCallback;
import applock.DeviceLockChangedException;
import applock.LockLifecycleCallbacks;
import applock.MaxAttemptsClickListener;
import applock.PasscodeCipher;
import applock.PasscodeInsetsListener;
import applock.PreferenceStore;
import applock.ResetNewPinRunnable;
import applock.ShowEnterNewPinRunnable;
import applock.ShowEnterPinRunnable;
import applock.ShowEnterYourPinRunnable;
import applock.ShowForgotKeyRunnable;
import applock.ThemeColors;

import com.zoho.in.pay.R;

/**
 * The PIN pad. INTENT_STARTED_FROM gives the mode: 101 and 155 set a new passcode (entered twice),
 * 102 checks the passcode and turns the lock off, 401 checks it and then sets a new one, 149 unlocks
 * the app (with the fingerprint too when it is on).
 * Results: a set passcode returns 201 with PASSCODE_STATUS 1, turning off returns PASSCODE_STATUS 0,
 * a forgotten passcode returns FORGOTPASSCODE_STATUS_MESSAGE 1 (also stored).
 */
public final class PasscodeLockActivity extends AppCompatActivity {

    /** Digits of a passcode. */
    public static final int PIN_LENGTH = 4;
    /** Wrong entries before the user is signed out, as lock settings tells. */
    public static final int MAX_ATTEMPTS = 6;
    /** How long a finished or wrong entry stays on screen before the pad is reset. */
    static final long RESET_DELAY = 400L;

    public TextView messageView;
    public ThemeColors theme = ThemeColors.DEFAULT;
    /**
     * Set once an entry is complete or the attempt-limit dialog shows. While it is true, onKey
     * ignores every key, including delete.
     */
    public boolean inputLocked = false;
    /**
     * The mode from INTENT_STARTED_FROM. It is read once in onCreate and decides both the prompts
     * and which outcome an entry leads to.
     */
    public int startedFrom;
    /** 1 while a new passcode is being set after the old one was checked (401). */
    public int changeMode = 0;
    /**
     * Number of digits in enteredPin, kept equal to its length and between 0 and PIN_LENGTH.
     */
    public int enteredCount = 0;
    public String enteredPin = "";
    public Typeface typeface;
    public View statusBarView;
    public View overlayView;
    /**
     * Set when the fingerprint prompt is shown.
     */
    public boolean fingerprintPending = false;
    /** First entry of a new passcode, waiting to be entered again; null before it. */
    String newPin = null;
    TextView dotsView;
    /**
     * Runs on the main looper. All delayed pad resets are posted here, so onDestroy can cancel
     * them together.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the window and the inflated layout use it.
        setTheme(theme.themeStyleRes);
        typeface = theme.getTypeface();
        super.onCreate(savedInstanceState);
        // The content draws behind the system bars. PasscodeInsetsListener pads the container
        // instead.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.passcode_lock_activity);
        // If the extra is missing, the screen opens in unlock mode 149.
        startedFrom = getIntent().getIntExtra("INTENT_STARTED_FROM", 149);
        statusBarView = findViewById(R.id.passcodeStatusBar);
        overlayView = findViewById(R.id.passcodeOverlay);
        messageView = findViewById(R.id.passcodeMessage);
        dotsView = findViewById(R.id.passcodeDots);
        View root = findViewById(R.id.passcodeRoot);
        ViewCompat.setOnApplyWindowInsetsListener(root, new PasscodeInsetsListener(this, findViewById(R.id.passcodeContainer)));
        root.setBackgroundColor(theme.getCardBackgroundColor());
        overlayView.setBackgroundColor(theme.getCardBackgroundColor());

        ViewGroup keypad = findViewById(R.id.passcodeKeypad);
        for (int i = 0; i < keypad.getChildCount(); i++) {
            // Each keypad child is cast to TextView, so that layout may hold only TextViews. A
            // digit key's text is what onKey appends, and delete shares the listener but is
            // recognised by its id.
            TextView key = (TextView) keypad.getChildAt(i);
            key.setTextColor(theme.getToolbarColor());
            applyTypeface(key);
            key.setOnClickListener(this::onKey);
        }
        dotsView.setTextColor(theme.getToolbarColor());
        setAllDots(0);
        // Creating modes 101 and 155 ask for a new PIN, unlock mode 149 asks for "your" PIN, and
        // modes 102 and 401 ask for the PIN.
        int message = isCreating() ? R.string.generalsettings_applock_enter_new_pin
                : startedFrom == 149 ? R.string.generalsettings_applock_enter_your_pin : R.string.generalsettings_applock_enter_pin;
        messageView.setText(getString(message));
        messageView.setTextColor(theme.getHintColor());
        applyTypeface(messageView);
        findViewById(R.id.forgotKey).setOnClickListener(v -> onForgotPasscode());

        // If wrong entries were already recorded, the forgot link shows at once. Creating modes
        // are left out because there is no passcode to forget.
        if (!isCreating() && PreferenceStore.getInt("ATTEMPTS", 0) > 0) {
            handler.post(new ShowForgotKeyRunnable(this));
        }
        // A limit reached in an earlier launch brings the dialog back at once and before any
        // fingerprint prompt, so reopening the screen does not restore the attempts.
        if (PreferenceStore.getBoolean("ATTEMPTS_LIMIT_REACHED", false)) {
            showMaxAttemptsDialog();
        } else if (startedFrom == 149 && PreferenceStore.getInt("FINGERPRINT_ENABLED", 0) == 1
                && AppLockAuthenticators.BiometricAvailability.INSTANCE.canAuthenticate(this) == BiometricManager.BIOMETRIC_SUCCESS) {
            showBiometricPrompt();
        }
    }

    boolean isCreating() {
        return startedFrom == 101 || startedFrom == 155;
    }

    void applyTypeface(TextView view) {
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }

    /** Fills the first {@code filled} dots of the entry and empties the others. */
    public void setAllDots(int filled) {
        // For example, setAllDots(2) shows "●●○○".
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < PIN_LENGTH; i++) {
            dots.append(i < filled ? '●' : '○');
        }
        dotsView.setText(dots);
    }

    public void hideOverlay() {
        overlayView.setVisibility(View.GONE);
    }

    void onKey(View key) {
        if (inputLocked) {
            return;
        }
        // Delete drops the last digit, so "123" with count 3 becomes "12" with count 2. On an
        // empty entry it does nothing.
        if (key.getId() == R.id.keyDelete) {
            if (enteredCount > 0) {
                enteredCount--;
                enteredPin = enteredPin.substring(0, enteredCount);
                setAllDots(enteredCount);
            }
            return;
        }
        // The key's label is appended as the digit, and the count is kept in step with it.
        enteredPin += ((TextView) key).getText();
        enteredCount++;
        setAllDots(enteredCount);
        // Input is locked before the check so that taps during the reset delay cannot start a
        // fifth digit.
        if (enteredCount == PIN_LENGTH) {
            inputLocked = true;
            onPinEntered(enteredPin);
        }
    }

    void onPinEntered(String pin) {
        // The entry is cleared before branching, so the next entry starts empty whatever the
        // outcome.
        enteredPin = "";
        enteredCount = 0;
        if (isCreating()) {
            // The first entry is held in newPin and the second must match it. For example, "1234"
            // then "1243" leads to showNewPinError, which clears newPin so the user starts again
            // from the first entry.
            if (newPin == null) {
                newPin = pin;
                handler.postDelayed(new ShowEnterYourPinRunnable(this), RESET_DELAY);
            } else if (newPin.equals(pin)) {
                savePasscode(pin);
            } else {
                showNewPinError();
            }
            return;
        }
        // The stored PIN is decrypted and compared as a string. If no PIN is stored, the entry
        // counts as wrong.
        String storedPin = PreferenceStore.getPreferences().getString("PIN", null);
        boolean right;
        try {
            right = storedPin != null && PasscodeCipher.INSTANCE.decrypt(this, storedPin, false).equals(pin);
        } catch (DeviceLockChangedException e) {
            // The device key is gone: the passcode can't be checked any more, so the user is signed out.
            onForgotPasscode();
            return;
        } catch (Exception e) {
            // Any other decryption failure counts as a wrong entry and adds to ATTEMPTS.
            right = false;
        }
        if (right) {
            onRightPasscode();
        } else {
            onWrongPasscode();
        }
    }

    void savePasscode(String pin) {
        try {
            // The PIN is encrypted before it is written. If encryption throws, nothing is stored
            // and the new passcode is asked for again.
            PreferenceStore.putValue(PasscodeCipher.INSTANCE.encrypt(this, pin), 3, "PIN");
        } catch (Exception e) {
            showNewPinError();
            return;
        }
        // Marks the lock as on and clears any count of wrong entries left from before.
        PreferenceStore.putInt(1, "PASSCODE_STATUS");
        PreferenceStore.putInt(0, "ATTEMPTS");
        // With no lock time stored yet, the lock starts at the first option, "immediately".
        if (PreferenceStore.getInt("WHICH_LOCK_STATUS", -1) == -1) PreferenceStore.putInt(0, "WHICH_LOCK_STATUS");
        // The screen the passcode was set from is not locked again when it comes back, and the idle
        // time counts from now.
        PreferenceStore.putInt(1, "INITIAL_SET");
        LockLifecycleCallbacks.lastActiveTime = SystemClock.elapsedRealtime();
        Intent data = new Intent();
        data.putExtra("PASSCODE_STATUS", 1);
        // Result code 201 tells the caller that a passcode was set. The extra repeats the new
        // status.
        setResult(201, data);
        finish();
    }

    /** The second entry of a new passcode differs: nothing is stored and the new passcode is asked again. */
    void showNewPinError() {
        // newPin is cleared so the next entry is taken as the first entry again.
        newPin = null;
        // The message switches to the text colour to show the error until the reset runnable runs.
        messageView.setTextColor(theme.getTextColor());
        handler.postDelayed(new ResetNewPinRunnable(this), RESET_DELAY);
    }

    void onRightPasscode() {
        // The success is logged with the count of wrong entries before it is reset.
        AppLockConfig.appDelegateLogger.logSuccessAttempt(PreferenceStore.getPreferences().getInt("ATTEMPTS", -1));
        PreferenceStore.putInt(0, "ATTEMPTS");
        // In mode 401 the activity stays open, and after the delay the pad switches to entering a
        // new passcode.
        if (startedFrom == 401) {
            handler.postDelayed(new ShowEnterNewPinRunnable(this), RESET_DELAY);
        } else if (startedFrom == 102) {
            // Mode 102 turns the lock off in storage and returns the same status to the caller.
            PreferenceStore.putInt(0, "PASSCODE_STATUS");
            Intent data = new Intent();
            data.putExtra("PASSCODE_STATUS", 0);
            setResult(RESULT_OK, data);
            finish();
        } else {
            // Unlock mode records the unlocked state in the shared lock flags and restarts the
            // active-time clock before the lock screen closes.
            LockLifecycleCallbacks.lockActive = true;
            LockLifecycleCallbacks.autoUnlockPending = false;
            AppLockLifecycleObserver.justStarted = false;
            LockLifecycleCallbacks.lastActiveTime = SystemClock.elapsedRealtime();
            PreferenceStore.putValue(-1L, 4, "TIME_STATS");
            setResult(RESULT_OK);
            finish();
            // No enter animation is used, and the lock screen fades out over the screen below.
            overridePendingTransition(0, android.R.anim.fade_out);
        }
    }

    void onWrongPasscode() {
        // Counts persist across launches. For example, a fifth wrong entry stores 5 and resets the
        // pad, while a sixth stores 6, which reaches MAX_ATTEMPTS, sets the limit flag and shows
        // the dialog.
        int attempts = PreferenceStore.getInt("ATTEMPTS", 0) + 1;
        PreferenceStore.putInt(attempts, "ATTEMPTS");
        if (attempts >= MAX_ATTEMPTS) {
            PreferenceStore.putBoolean("ATTEMPTS_LIMIT_REACHED", true);
            showMaxAttemptsDialog();
            return;
        }
        messageView.setTextColor(theme.getTextColor());
        // The forgot link appears from the first wrong entry on and is posted only if it is not
        // already shown.
        if (findViewById(R.id.forgotKey).getVisibility() != View.VISIBLE) {
            handler.post(new ShowForgotKeyRunnable(this));
        }
        // After the delay the prompt returns to "enter your PIN" when unlocking, or to "enter PIN"
        // in the other checking modes.
        handler.postDelayed(startedFrom == 149 ? new ShowEnterYourPinRunnable(this) : new ShowEnterPinRunnable(this), RESET_DELAY);
    }

    void showMaxAttemptsDialog() {
        // The pad stays locked. The dialog cannot be cancelled, so only its OK button, handled by
        // MaxAttemptsClickListener, leads away from it.
        inputLocked = true;
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.generalsettings_applock_notification_title_alert)
                .setMessage(getString(R.string.generalsettings_applock_max_attempts_message, Integer.toString(MAX_ATTEMPTS)))
                .setPositiveButton(R.string.common_ok, new MaxAttemptsClickListener(this))
                .setCancelable(false)
                .create();
        dialog.show();
    }

    void onForgotPasscode() {
        // The flag is both stored and returned in the result, so it reaches a caller either way.
        PreferenceStore.putInt(1, "FORGOTPASSCODE_STATUS_MESSAGE");
        AppLockConfig.appDelegateLogger.onForgotPin();
        Intent data = new Intent();
        data.putExtra("FORGOTPASSCODE_STATUS_MESSAGE", 1);
        setResult(RESULT_OK, data);
        finish();
    }

    void showBiometricPrompt() {
        fingerprintPending = true;
        // The overlay covers the pad while the prompt is up, and hideOverlay removes it.
        overlayView.setVisibility(View.VISIBLE);
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.generalsettings_applock_title))
                .setDescription(getString(R.string.generalsettings_applock_biometric_label_unlockText))
                .setNegativeButtonText(getString(R.string.generalsettings_applock_enter_pin))
                .build();
        // Callbacks run on the main thread and go to BiometricAuthCallback with this activity. The
        // prompt's negative button is labelled "enter PIN".
        new BiometricPrompt(this, ContextCompat.getMainExecutor(this), new BiometricAuthCallback(this)).authenticate(promptInfo);
    }

    @Override
    public void onBackPressed() {
        // Leaving the lock screen closes the app: the screen under it finishes its task (enforceLock).
        if (startedFrom == 149) {
            PreferenceStore.putInt(1, "BACK_PRESSED");
        }
        // In the other modes, back finishes the screen without setting any result.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Drops every pending reset runnable so none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

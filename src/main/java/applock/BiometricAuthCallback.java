package applock;

import android.os.SystemClock;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

import com.zoho.applock.PasscodeLockActivity;
import com.zoho.in.pay.R;

/**
 * Class acting as callback for biometric authentication, and handling the result as per requirement.
 */
public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * The PasscodeLockActivity instance which initiated this callback.
     */
    public final PasscodeLockActivity activity;
    /**
     * Constructor for the BiometricAuthCallback class.
     *
     * @param activity The PasscodeLockActivity instance which initiated this callback.
     */
    public BiometricAuthCallback(PasscodeLockActivity activity) {
        this.activity = activity;
    }

    /**
     * Callback method called when the biometric authentication fails.
     */
    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // A non-matching fingerprint only clears the pending flag and hides the overlay. The
        // attempt counter is not touched.
        activity.fingerprintPending = false;
        activity.hideOverlay();
    }

    /**
     * Callback method called when the biometric authentication succeeds.
     *
     * @param result The AuthenticationResult object holding the result of the authentication.
     */
    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // The stored count is logged before it is reset to 0, and -1 is logged if none is stored.
        AppLockConfig.appDelegateLogger.logSuccessAttempt(PreferenceStore.getPreferences().getInt("ATTEMPTS", -1));
        PreferenceStore.putInt(0, "ATTEMPTS");
        LockLifecycleCallbacks.lockActive = true;
        LockLifecycleCallbacks.autoUnlockPending = false;
        AppLockLifecycleObserver.justStarted = false;
        // elapsedRealtime is monotonic and unaffected by wall-clock changes, so compare it only
        // with other elapsedRealtime values.
        LockLifecycleCallbacks.lastActiveTime = SystemClock.elapsedRealtime();
        // Cast to long because type 4 casts to Long; an int would throw ClassCastException.
        PreferenceStore.putValue((long) -1, 4, "TIME_STATS");
        activity.finish();
        // No enter animation, and the lock screen fades out.
        activity.overridePendingTransition(0, android.R.anim.fade_out);
        super.onAuthenticationSucceeded(result);
        activity.fingerprintPending = false;
    }

    /**
     * Callback method called when the biometric authentication encounters an error.
     *
     * @param errorCode   The error code indicating the error.
     * @param errString   The string message related to the error.
     */
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        // Any other error code leaves fingerprintPending and the overlay unchanged.
        switch (errorCode) {
            case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
            case BiometricPrompt.ERROR_USER_CANCELED:
                activity.fingerprintPending = false;
                activity.hideOverlay();
                break;
            case BiometricPrompt.ERROR_LOCKOUT:
                Toast.makeText(activity.getApplicationContext(), R.string.generalsettings_biometric_temp_lock, Toast.LENGTH_LONG).show();
                activity.fingerprintPending = false;
                activity.hideOverlay();
                break;
            case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                Toast.makeText(activity.getApplicationContext(), R.string.generalsettings_biometric_perma_lock, Toast.LENGTH_LONG).show();
                activity.fingerprintPending = false;
                activity.hideOverlay();
                break;
        }
    }
}

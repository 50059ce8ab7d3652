package applock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class AppLockLifecycleObserver implements LifecycleObserver {
    /**
     * Flag indicating whether the app is in the foreground or not.
     */
    public static boolean inForeground = false;

    /**
     * Flag indicating whether the app has recently started or not.
     */
    public static boolean justStarted = false;

    /**
     * Method called when the app enters the foreground.
     * It sets the inForeground and justStarted flags to true and
     * resets the preference 'BACK_PRESSED' to 0 if it is equal to 1.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        // Set on every start. BiometricAuthCallback clears justStarted after a successful unlock.
        justStarted = true;
        inForeground = true;

        // Only a stored 1 is reset to 0. A missing key (read as -1) or any other value is left as
        // is.
        if (PreferenceStore.getInt("BACK_PRESSED", -1) == 1) {
            PreferenceStore.putInt(0, "BACK_PRESSED");
        }
    }

    /**
     * Method called when the app enters the background.
     * It sets the inForeground flag to false.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        // justStarted is not cleared here.
        inForeground = false;
    }
}

package applock;

import com.zoho.applock.PasscodeLockActivity;
import com.zoho.in.pay.R;

/**
 * Lambda class to update the UI and set the message to "Enter your pin".
 */
public final class ShowEnterPinRunnable implements Runnable {

    /**
     * The PasscodeLockActivity instance which triggered this runnable.
     */
    public final PasscodeLockActivity activity;

    /**
     * Constructor for the ShowEnterPinRunnable class.
     *
     * @param activity The PasscodeLockActivity instance which triggered this runnable.
     */
    public ShowEnterPinRunnable(PasscodeLockActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the runnable is run.
     * Resets the UI for entering the PIN and sets the appropriate message.
     */
    @Override
    public void run() {
        // Clears the dots and message first. Input is unlocked only after the screen is reset.
        activity.setAllDots(0);
        activity.messageView.setText(activity.getResources().getString(R.string.generalsettings_applock_enter_pin));
        activity.messageView.setTextColor(activity.theme.getHintColor());
        // Unlocks pin input only after the dots and message are reset, so digits entered earlier
        // are not shown on a half-reset screen.
        activity.inputLocked = false;
    }
}

package applock;

import com.zoho.applock.PasscodeLockActivity;
import com.zoho.in.pay.R;

/**
 * Runnable class to show the "Enter your new pin" message on the screen.
 */
public final class ResetNewPinRunnable implements Runnable {

    /**
     * The PasscodeLockActivity instance which triggered this runnable.
     */
    public final PasscodeLockActivity activity;

    /**
     * Constructor for the ResetNewPinRunnable class.
     *
     * @param activity The PasscodeLockActivity instance which triggered this runnable.
     */
    public ResetNewPinRunnable(PasscodeLockActivity activity) {
        this.activity = activity;
    }


    /**
     * Called when the runnable is run.
     * Resets the UI for entering the PIN and sets the appropriate message.
     */
    @Override
    public void run() {
        // Resets only the dots, the message and the input lock. Entry mode and counters are left
        // as they are.
        activity.setAllDots(0);
        activity.messageView.setText(activity.getResources().getString(R.string.generalsettings_applock_enter_new_pin));
        activity.messageView.setTextColor(activity.theme.getHintColor());
        activity.inputLocked = false;
    }
}

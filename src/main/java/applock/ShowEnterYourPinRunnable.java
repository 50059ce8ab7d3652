package applock;

import com.zoho.applock.PasscodeLockActivity;
import com.zoho.in.pay.R;

/**
 * Runnable class to show the "Enter your pin" message on the screen.
 */
public final class ShowEnterYourPinRunnable implements Runnable {

    /**
     * The PasscodeLockActivity instance which triggered this runnable.
     */
    public final PasscodeLockActivity activity;

    /**
     * Constructor for the ShowEnterYourPinRunnable class.
     *
     * @param activity The PasscodeLockActivity instance which triggered this runnable.
     */
    public ShowEnterYourPinRunnable(PasscodeLockActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the runnable is run.
     * Resets the UI for entering the PIN and sets the appropriate message.
     */
    @Override
    public void run() {
        // Same reset as ShowEnterPinRunnable but with the enter-your-pin text. Input is unlocked
        // after the message is set.
        activity.setAllDots(0);
        activity.messageView.setText(activity.getResources().getString(R.string.generalsettings_applock_enter_your_pin));
        activity.messageView.setTextColor(activity.theme.getHintColor());
        activity.inputLocked = false;
    }
}

package applock;

import android.view.View;
import android.widget.LinearLayout;

import com.zoho.applock.PasscodeLockActivity;
import com.zoho.in.pay.R;

/**
 * An implementation of the Runnable interface that displays the "Enter your new pin" message to the user.
 */
public final class ShowEnterNewPinRunnable implements Runnable {

    public final PasscodeLockActivity activity;

    /**
     * Constructs a new ShowEnterNewPinRunnable object with a given PasscodeLockActivity.
     *
     * @param activity The PasscodeLockActivity that will be updated with the "Enter your new pin" message.
     */
    public ShowEnterNewPinRunnable(PasscodeLockActivity activity) {
        this.activity = activity;
    }

    /**
     * Updates the UI of the PasscodeLockActivity to display the "Enter your new pin" message.
     */
    @Override
    public void run() {
        // Resets entry state so the new pin starts from zero digits. Input is unlocked last.
        activity.setAllDots(0);
        activity.messageView.setText(activity.getResources().getString(R.string.generalsettings_applock_enter_new_pin));
        activity.messageView.setTextColor(activity.theme.getHintColor());
        ((LinearLayout) activity.findViewById(R.id.forgotKey)).setVisibility(View.INVISIBLE);
        activity.startedFrom = 101;
        activity.changeMode = 1;
        activity.enteredCount = 0;
        activity.enteredPin = "";
        activity.inputLocked = false;
    }
}

package applock;

import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lock.ThemeResources;

import com.zoho.applock.PasscodeLockActivity;
import com.zoho.in.pay.R;

/**
 * Runnable class to show the "Forgot?" message on the screen and animate its appearance.
 */
public final class ShowForgotKeyRunnable implements Runnable {
    /**
     * The PasscodeLockActivity instance which triggered this runnable.
     */
    public final PasscodeLockActivity activity;
    /**
     * Constructor for the ShowForgotKeyRunnable class.
     *
     * @param activity The PasscodeLockActivity instance which triggered this runnable.
     */
    public ShowForgotKeyRunnable(PasscodeLockActivity activity) {
        this.activity = activity;
    }
    /**
     * Called when the runnable is run.
     * Sets the appropriate message for the forgot passcode and sets its animation.
     */
    @Override
    public void run() {
        // Cast to LinearLayout; a different view type for forgotKey throws ClassCastException.
        View forgotKey = (LinearLayout) activity.findViewById(R.id.forgotKey);

        // The animation is attached before the view is made visible, so it runs as the row
        // appears.
        Animation forgotKeyAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_up_animation);
        forgotKey.setAnimation(forgotKeyAnim);
        forgotKey.setVisibility(View.VISIBLE);
        TextView forget = (TextView) activity.findViewById(R.id.forgotText);
        forget.setText(activity.getResources().getString(R.string.generalsettings_applock_lockscreen_forgot));
        ThemeColors theme = ThemeColors.DEFAULT;
        ThemeResources colorProvider = theme.colorProvider;
        if (colorProvider != null) {
            // Writes into the shared DEFAULT, so later readers of actionBarColor see this resolved
            // colour.
            theme.actionBarColor = colorProvider.getThemedContext().getColor(R.color.ebony_950);
        }
        forget.setTextColor(theme.actionBarColor);
        // Uses the activity's typeface, not ThemeColors.getTypeface. With null, the view keeps its
        // default.
        Typeface typeface = activity.typeface;
        if (typeface != null) {
            forget.setTypeface(typeface);
        }
    }
}

package applock;

import android.view.View;
import android.view.ViewGroup;

import com.zoho.applock.PasscodeLockActivity;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Listener class to adjust the padding of views according to the WindowInsets.
 * Attaches a WindowInsets listener to the provided container view in order to adjust padding based on the status bar inset.
 */
public final class PasscodeInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * The PasscodeLockActivity instance which owns this listener.
     */
    public final PasscodeLockActivity activity;
    /**
     * The container view whose padding needs to be adjusted.
     */
    public final View container;
    /**
     * Constructor for the PasscodeInsetsListener class.
     *
     * @param activity The PasscodeLockActivity instance which owns this listener.
     * @param container The container view whose padding needs to be adjusted.
     */
    public PasscodeInsetsListener(PasscodeLockActivity activity, View container) {
        this.activity = activity;
        this.container = container;
    }

    /**
     * Called when the WindowInsets need to be applied to a view.
     *
     * @param view The view to which the WindowInsets are to be applied.
     * @param insets The WindowInsets to apply.
     * @return The consumed insets.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only the top inset is used from these insets.
        Insets insetsValue = insets.getInsets(
                519);
        // The status bar placeholder takes the top inset as its height. The container and overlay
        // are padded by the same amount so their content starts below it.
        ViewGroup.LayoutParams params = activity.statusBarView.getLayoutParams();
        params.height = insetsValue.top;
        activity.statusBarView.setLayoutParams(params);
        // This overwrites the left, right and bottom padding with 0.
        container.setPadding(0, insetsValue.top, 0, 0);
        activity.overlayView.setPadding(0, insetsValue.top, 0, 0);
        // CONSUMED is returned so these insets are not applied again further down.
        return WindowInsetsCompat.CONSUMED;
    }
}

package applock;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.zoho.applock.PasscodeSettingsActivity;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * A listener class to apply window insets to a toolbar depending on the status bar.
 */
public final class ToolbarInsetsListener implements OnApplyWindowInsetsListener {
    public final PasscodeSettingsActivity activity;
    public final Toolbar toolbar;

    /**
     * Constructor for the ToolbarInsetsListener class.
     * @param activity The activity hosting the toolbar and applying the listener.
     * @param toolbar The toolbar to apply the listener to.
     */
    public ToolbarInsetsListener(PasscodeSettingsActivity activity,Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
    }
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v,WindowInsetsCompat insets) {
        Insets insetsValue = insets.getInsets(
                519);
        // Top padding pushes the toolbar content below the status bar.
        toolbar.setPadding(0, insetsValue.top, 0, 0);
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        // Height is 56 dp plus the inset so the content keeps its height. For example, density
        // 2.75 and inset 66 give 154 + 66 = 220 px.
        layoutParams.height = (int) (56 * activity.getResources().getDisplayMetrics().density) + insetsValue.top;
        toolbar.setLayoutParams(layoutParams);
        return WindowInsetsCompat.CONSUMED;
    }
}

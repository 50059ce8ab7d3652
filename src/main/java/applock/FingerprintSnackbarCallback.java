/*
 * Returns the settings screen's fingerprint checkbox to an unchecked, clickable state whenever the
 * snackbar it is attached to appears.
 */
package applock;

import android.widget.CheckBox;

import com.google.android.material.snackbar.Snackbar;
import com.zoho.applock.PasscodeSettingsActivity;
import com.zoho.in.pay.R;

/**
 * Snackbar callback that makes the fingerprint checkbox clickable again and unchecks it.
 */
public final class FingerprintSnackbarCallback extends Snackbar.Callback {

    public final PasscodeSettingsActivity activity;

    public FingerprintSnackbarCallback(PasscodeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown(Snackbar transientBottomBar) {
        // The checkbox is looked up on every show instead of being cached, and the cast requires
        // fingerprintcheckBox to be a CheckBox.
        CheckBox fingerprintCheckbox = (CheckBox) activity.findViewById(R.id.fingerprintcheckBox);
        fingerprintCheckbox.setClickable(true);
        fingerprintCheckbox.setChecked(false);
    }
}

package applock;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.zoho.applock.PasscodeSettingsActivity;

/**
 * "Enable" on the no-fingerprint snackbar: opens the device's security settings (request 301, whose
 * result unchecks the fingerprint box).
 */
public final class SnackbarActionListener implements View.OnClickListener {

    public final PasscodeSettingsActivity activity;

    public SnackbarActionListener(PasscodeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS), 301);
        } catch (ActivityNotFoundException e) {
            // No settings screen to open: the box stays unchecked (FingerprintSnackbarCallback).
        }
    }
}

package applock;

import android.content.DialogInterface;

public final class EnableFingerprintClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stored as int 1, not a boolean, so readers must use getInt.
        PreferenceStore.putInt(1, "FINGERPRINT_ENABLED");
        AppLockConfig.appDelegateLogger.logFingerprintOn();
        dialog.dismiss();
    }
}

package applock;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.zoho.applock.PasscodeSettingsActivity;
import com.zoho.in.pay.R;

/**
 * "No" on the biometric consent dialog: the fingerprint box goes back to unchecked and nothing is stored.
 */
public final class ConsentNegativeListener implements DialogInterface.OnClickListener {

    public final PasscodeSettingsActivity activity;

    public ConsentNegativeListener(PasscodeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((CheckBox) activity.findViewById(R.id.fingerprintcheckBox)).setChecked(false);
        dialog.dismiss();
    }
}

/*
 * Routes a click to PrivacyPolicyDialogFragment.onSecondButtonClick for the stored fragment,
 * mirroring the first-button listener. Which view was clicked is ignored.
 */
package com.zoho.accounts.zohoaccounts;

import android.view.View;

public final class PrivacyPolicySecondClickListener implements View.OnClickListener {
    public final PrivacyPolicyDialogFragment dialogFragment;

    public PrivacyPolicySecondClickListener(PrivacyPolicyDialogFragment privacyPolicyDialogFragment) {
        this.dialogFragment = privacyPolicyDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivacyPolicyDialogFragment.onSecondButtonClick(this.dialogFragment);
    }
}

/*
 * Routes a click to PrivacyPolicyDialogFragment.onFirstButtonClick for the stored fragment. A
 * separate listener handles onSecondButtonClick, and the clicked view is ignored here.
 */
package com.zoho.accounts.zohoaccounts;

import android.view.View;

public final class PrivacyPolicyFirstClickListener implements View.OnClickListener {
    public final PrivacyPolicyDialogFragment dialogFragment;

    public PrivacyPolicyFirstClickListener(PrivacyPolicyDialogFragment privacyPolicyDialogFragment) {
        this.dialogFragment = privacyPolicyDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivacyPolicyDialogFragment.onFirstButtonClick(this.dialogFragment);
    }
}

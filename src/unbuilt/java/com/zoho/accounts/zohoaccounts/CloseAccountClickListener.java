/*
 * Forwards every click to CloseAccountDialogFragment.onButtonClick with the fragment given at
 * construction. The clicked view is neither read nor passed on.
 */
package com.zoho.accounts.zohoaccounts;

import android.view.View;

public final class CloseAccountClickListener implements View.OnClickListener {
    public final CloseAccountDialogFragment dialogFragment;

    public CloseAccountClickListener(CloseAccountDialogFragment closeAccountDialogFragment) {
        this.dialogFragment = closeAccountDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CloseAccountDialogFragment.onButtonClick(this.dialogFragment);
    }
}

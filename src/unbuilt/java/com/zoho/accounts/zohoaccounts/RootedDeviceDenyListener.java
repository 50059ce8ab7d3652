/*
 * Handles the deny button of a rooted-device dialog by calling onDeny only. Unlike the approve
 * listener it writes no preference, so any stored approval flag stays as it was.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.DialogInterface;

import com.zoho.accounts.zohoaccounts.listener.RootedDeviceDialogListener;

public final class RootedDeviceDenyListener implements DialogInterface.OnClickListener {
    public final RootedDeviceDialogListener listener;

    public RootedDeviceDenyListener(RootedDeviceDialogListener rootedDeviceDialogListener) {
        this.listener = rootedDeviceDialogListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.listener.onDeny();
    }
}

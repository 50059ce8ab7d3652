/*
 * Handles the approve button of a rooted-device dialog: it records approval in preferences, then
 * notifies the listener. The button index is ignored.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.content.DialogInterface;

import com.zoho.accounts.zohoaccounts.listener.RootedDeviceDialogListener;

public final class RootedDeviceApproveListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final RootedDeviceDialogListener listener;

    public RootedDeviceApproveListener(Context context, RootedDeviceDialogListener rootedDeviceDialogListener) {
        this.context = context;
        this.listener = rootedDeviceDialogListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read made after onApprove already sees true.
        PreferenceHelper.getPreferences(this.context).edit().putBoolean("rooted_device_access_approved", true).apply();
        this.listener.onApprove();
    }
}

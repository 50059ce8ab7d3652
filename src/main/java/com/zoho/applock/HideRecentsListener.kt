/*
 * Writes the checked state to the HIDE_FROM_RECENTS preference each time the checkbox changes.
 */
package com.zoho.applock

import android.widget.CompoundButton

import applock.PreferenceStore

class HideRecentsListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        PreferenceStore.putBoolean("HIDE_FROM_RECENTS", isChecked)
    }
}

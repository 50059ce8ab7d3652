package com.zoho.applock

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zoho.`in`.pay.R

/**
 * "Require passcode" choice of the lock settings: the four lockTimeOptions of PasscodeSettingsActivity
 * (immediately, after 1, 5 or 10 minutes), the argument "checkMessageData" preselected. A choice goes to
 * the activity's onLockDurationSelected and closes the dialog.
 */
class LockInformationDialog : DialogFragment() {

    interface LockInformationListener {
        fun onLockDurationSelected(checkMessageData: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity() as PasscodeSettingsActivity
        val checked = requireArguments().getInt("checkMessageData")
        return AlertDialog.Builder(activity)
            .setTitle(R.string.generalsettings_applock_lock_information)
            .setSingleChoiceItems(activity.lockTimeOptions.toTypedArray(), checked) { dialog, which ->
                activity.onLockDurationSelected(which)
                dialog.dismiss()
            }
            .create()
    }
}

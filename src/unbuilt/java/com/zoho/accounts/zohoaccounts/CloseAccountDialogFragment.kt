/*
 * Shows the close-account confirmation as a dialog with a transparent window. Its close and cancel
 * buttons are wired to listener classes that receive the fragment. The dialog does not outlive a
 * pause, because onPause dismisses it.
 */
package com.zoho.accounts.zohoaccounts

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.zoho.`in`.pay.R

class CloseAccountDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.close_account_dialog_fragment, container, false
        )
    }

    override fun onPause() {
        super.onPause()
        // Because it is dismissed on every pause, the dialog is not shown again after
        // backgrounding or a configuration change.
        super.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Clears the default dialog window background so only the inflated layout shows; the
        // dialog and its window must exist by resume.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val closeBtn: Button = view.findViewById(R.id.close)
        val cancelBtn: Button = view.findViewById(R.id.cancel)
        closeBtn.setOnClickListener(CloseClickListener(this))
        cancelBtn.setOnClickListener(CloseAccountClickListener(this))
    }

    // used by the click listeners to close the dialog
    fun dismissDialog() {
        super.dismiss()
    }

    companion object {
        const val CLOSE_ACCOUNT = 0
    }
}

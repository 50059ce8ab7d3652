/*
 * Click action that copies an account's zsid to the system clipboard as plain text labelled
 * "Account ID", then confirms with a toast.
 */
package app.accounts.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.zoho.payments.zplibrary.orgList.data.network.model.Account
import app.ui.showToast

class CopyAccountIdAction(
    private val context: Context,
    private val account: Account,
) : () -> Unit {
    override fun invoke() {
        // toString on a null zsid gives the text "null".
        val copyId = account.zsid.toString()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val clip: ClipData = ClipData.newPlainText("Account ID", copyId)
        clipboard.setPrimaryClip(clip)

        context.showToast("Account ID copied")
    }
}

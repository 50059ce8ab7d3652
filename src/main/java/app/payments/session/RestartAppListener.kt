/*
 * Restarts the app from a dialog button by launching MainActivity in a fresh task and finishing
 * the current activity stack.
 */
package app.payments.session

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.zoho.payments.MainActivity

class RestartAppListener(private val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val i = Intent(context, MainActivity::class.java)
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(i)
        (context as Activity).finishAffinity()
    }
}

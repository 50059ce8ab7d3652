/*
 * Runs one of three actions behind a no-argument function, picked by an integer kind, and each
 * branch casts the untyped target to the type it needs. Kind 0 restarts MainActivity, kind 1
 * returns a new DisputeDao, and any other value sets a boolean state to true.
 */
package app.payments.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.zoho.payments.MainActivity
import com.zoho.payments.zplibrary.base.database.ZPDatabase_Impl
import app.dispute.DisputeDao

class CallbackAction (
    private val kind: Int,
    private val target: Any
) : () -> Any {

    /**
     * A target that doesn't match its kind makes the cast throw ClassCastException.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val context = target as Context
                val i = Intent(context, MainActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(i)
                (context as Activity).finishAffinity()
                Unit
            }

            1 -> {
                DisputeDao(target as ZPDatabase_Impl)
            }

            else -> {
                (target as MutableState<Boolean>).value = true
                Unit
            }
        }
    }
}
